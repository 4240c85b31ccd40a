package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserItemBinding
import com.gardenor.app.domain.model.User

/** A list of users (followers, following), one user_item row each; a tapped row goes to [onClick]. */
class FollowersAdapter(private val onClick: (User) -> Unit) : ListAdapter<User, FollowersAdapter.UserViewHolder>(UserDiff) {

    object UserDiff : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.binding.setUser(getItem(position))
        holder.binding.executePendingBindings()
    }

    inner class UserViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.user?.let(onClick) }
        }
    }
}
