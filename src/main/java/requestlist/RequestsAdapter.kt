/*
 * Shows join requests as a RecyclerView list fed through ListAdapter, with each row inflated from
 * request_item. A bind sets the user's name and wires both buttons to HomeViewModel.requestUpdate
 * with the row's username: true to accept, false to reject. RequestDiff matches rows by username,
 * so a new list redraws only the rows that changed.
 */
package requestlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.viewmodels.HomeViewModel

/** The users who asked to join a station, each with its accept and reject buttons (HomeViewModel.requestUpdate). */
class RequestsAdapter(private val viewModel: HomeViewModel) : ListAdapter<User, RequestsAdapter.RequestHolder>(RequestDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RequestHolder(LayoutInflater.from(parent.context).inflate(R.layout.request_item, parent, false))

    override fun onBindViewHolder(holder: RequestHolder, position: Int) {
        val user = getItem(position)
        holder.name.text = user.name
        // Listeners are replaced on every bind, so a recycled holder acts on the user it now
        // shows, not the one it showed before.
        holder.accept.setOnClickListener { viewModel.requestUpdate(user.username, true) }
        holder.reject.setOnClickListener { viewModel.requestUpdate(user.username, false) }
    }

    class RequestHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.request_name)
        val accept: View = view.findViewById(R.id.request_accept)
        val reject: View = view.findViewById(R.id.request_reject)
    }

    private object RequestDiff : DiffUtil.ItemCallback<User>() {
        /**
         * Username is the row's identity; once it matches, areContentsTheSame compares through
         * User's equals to decide whether to redraw.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }
}
