/*
 * Lists users, followed by up to two extra rows past the ListAdapter's own items. A loading row
 * appears while loading is true. A "+N more" row appears while likesCount is above zero.
 * getItemCount, getItemViewType and onBindViewHolder all take super.getItemCount(), the number of
 * users, as the boundary. Positions below it are users, and the extra rows follow in that order.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding
import app.databinding.UserItemBinding
import com.gardenor.app.R
import com.gardenor.app.domain.model.User
import viewholder.ViewMoreHolder

/**
 * A list of users (followers, following, likes, a station's subscribers; user_item rows: avatar, name,
 * follow button). A tap on a row opens the user ([onUserClick]); the follow button calls [onFollowClick].
 * A loading row follows the users while the next page loads (setLoading). The last row counts the users
 * that the list does not show ([likesCount], "+N more"); there is none while that count is 0.
 */
class FollowersAdapter(
    private val inflater: LayoutInflater?,
    @JvmField val onUserClick: (User) -> Unit,
    @JvmField val onFollowClick: (User) -> Unit,
) : ListAdapter<User, RecyclerView.ViewHolder>(UserDiff) {

    /** A list whose rows only open the user (the followers screens); rows inflate from the list's context. */
    constructor(onClick: (User) -> Unit) : this(null, onClick, {})

    /**
     * Set directly by callers. Changing it sends no change notification, so the count row appears
     * or updates only when the list is next refreshed or notified.
     */
    @JvmField
    var likesCount = 0L

    private var loading = false

    /**
     * A null argument counts as false. Nothing is notified unless the state actually changes.
     */
    fun setLoading(loading: Boolean?) {
        val old = this.loading
        this.loading = loading == true
        if (old != this.loading) {
            // The loading row always sits right after the last user. With 3 users, turning loading
            // on inserts at position 3, and turning it off removes position 3.
            if (old) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        }
    }

    /**
     * For example, 3 users with loading on and likesCount 5 give 3 + 1 + 1 = 5 rows.
     */
    override fun getItemCount() = super.getItemCount() + (if (loading) 1 else 0) + if (likesCount > 0) 1 else 0

    /**
     * Layout ids double as view types. Type 0 is the count row, which takes index
     * super.getItemCount() when not loading and the index after it when loading.
     */
    override fun getItemViewType(position: Int) = when {
        position < super.getItemCount() -> R.layout.user_item
        position == super.getItemCount() && loading -> R.layout.layout_loading
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when the adapter was built without an inflater, as
        // the one-argument constructor does.
        val inflater = inflater ?: LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.user_item -> FollowerHolder(UserItemBinding.inflate(inflater, parent, false))
            R.layout.layout_loading -> ViewMoreHolder(LoadingBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowerHolder) {
            holder.item.setUser(getItem(position))
            holder.item.executePendingBindings()
        } else if (holder is ViewMoreHolder) {
            holder.bind(true)
        } else {
            (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.and_more, likesCount.toInt())
        }
    }

    inner class FollowerHolder(@JvmField val item: UserItemBinding) : RecyclerView.ViewHolder(item.root) {
        init {
            // The listeners read the user from the binding at tap time, so a recycled holder
            // reports the user it now shows. A row with no user yet ignores taps.
            item.root.setOnClickListener { item.user?.let(onUserClick) }
            item.actionButton.setOnClickListener { item.user?.let(onFollowClick) }
        }
    }

    private object UserDiff : DiffUtil.ItemCallback<User>() {
        /**
         * The username identifies a user; a change in any other field rebinds the same row.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }
}
