package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding
import app.databinding.UserItemBinding
import com.gardenor.app.domain.model.User
import viewholder.ViewMoreHolder

/**
 * A list of users (followers, following, likes, a station's subscribers): a user row each, its
 * follow button, and a loading row after them while the next page loads (setLoading).
 */
class FollowersAdapter(
    private val inflater: LayoutInflater,
    @JvmField val onUserClick: (User) -> Unit,
    @JvmField val onFollowClick: (User) -> Unit
) : ListAdapter<User, RecyclerView.ViewHolder>(UserDiff) {
    private var loading = false

    fun setLoading(loading: Boolean?) {
        val old = this.loading
        this.loading = loading == true
        if (old != this.loading) {
            if (old) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        }
    }

    override fun getItemCount() = super.getItemCount() + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < super.getItemCount()) USER else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == USER) FollowerHolder(UserItemBinding.inflate(inflater, parent, false))
        else ViewMoreHolder(LoadingBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowerHolder) {
            holder.binding.setUser(getItem(position))
            holder.binding.executePendingBindings()
        } else (holder as ViewMoreHolder).bind(true)
    }

    inner class FollowerHolder(@JvmField val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.user?.let(onUserClick) }
            binding.actionButton.setOnClickListener { binding.user?.let(onFollowClick) }
        }
    }

    private object UserDiff : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }

    private companion object {
        const val USER = 0
        const val LOADING = 1
    }
}
