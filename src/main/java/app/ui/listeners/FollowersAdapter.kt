package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserItemBinding
import com.gardenor.app.R
import com.gardenor.app.domain.model.User

/**
 * A list of users (user_item rows: avatar, name, follow button). A tap on a row opens the user
 * ([onUserClick]); the follow button calls [onFollowClick]. The last row counts the users that the list
 * does not show ([likesCount], "+N more"); it stays empty while that count is 0.
 */
class FollowersAdapter(
    private val inflater: LayoutInflater,
    @JvmField val onUserClick: (User) -> Unit,
    @JvmField val onFollowClick: (User) -> Unit,
) : ListAdapter<User, RecyclerView.ViewHolder>(UserDiff) {

    @JvmField
    var likesCount = 0L

    override fun getItemCount() = super.getItemCount() + 1

    override fun getItemViewType(position: Int) =
        if (position == super.getItemCount()) 0 else R.layout.user_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.user_item) FollowerHolder(UserItemBinding.inflate(inflater, parent, false))
        else object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowerHolder) {
            holder.item.setUser(getItem(position))
            holder.item.executePendingBindings()
        } else {
            (holder.itemView as TextView).text =
                if (likesCount > 0) holder.itemView.context.getString(R.string.and_more, likesCount.toInt()) else ""
        }
    }

    inner class FollowerHolder(@JvmField val item: UserItemBinding) : RecyclerView.ViewHolder(item.root) {
        init {
            item.root.setOnClickListener { item.user?.let(onUserClick) }
            item.actionButton.setOnClickListener { item.user?.let(onFollowClick) }
        }
    }

    private object UserDiff : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }
}
