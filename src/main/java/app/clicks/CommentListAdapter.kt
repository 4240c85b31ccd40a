/*
 * Shows a flat list of comments in a RecyclerView, with an optional loading row after the last
 * comment. getItemCount adds one slot while showFooter is set, and getItemViewType maps that last
 * slot to the loading layout. onCreateViewHolder and onBindViewHolder then switch on the layout
 * id, which serves as the view type. updateFooter is the way to change showFooter, because it also
 * tells RecyclerView about the inserted or removed row. New lists are diffed by comment id and by
 * value equality.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding2
import app.databinding.LoadingBinding
import app.callbacks.DataLoadHandler
import app.hilt.fragments.BadgeClickListener
import app.home.hilt.CommentsFunctionRef
import app.navigation.actions.NameClickListener
import viewholder.ViewMoreHolder
import app.ui.comments.CommentActionHandler
import app.ui.profile.AvatarImageClickListener
import app.ui.replies.RepliesClickListener
import com.gardenor.app.R
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.User

class CommentListAdapter(
    val onItemClick: DataLoadHandler,
    val onActionSubmitted: CommentActionHandler,
    val onProfileItemClicked: CommentsFunctionRef,
) : ListAdapter<Comment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read by getItemCount, getItemViewType and the loading holder's bind; change it through
     * updateFooter so the row count and the notifications stay in step.
     */
    var showFooter: Boolean = false

    override fun getItemCount(): Int {
        // super.getItemCount() is the number of comments only, so 5 comments with the footer on
        // give 6 rows, and the footer sits at position 5.
        return super.getItemCount() + (if (showFooter) 1 else 0)
    }

    /**
     * Layout resource ids double as view type ints, so onCreateViewHolder must match the same
     * constants; with 3 comments and the footer on, position 3 is the loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (showFooter && position == itemCount - 1) R.layout.layout_loading else R.layout.comment_item2

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            R.layout.comment_item2 -> {
                val commentListViewHolder = holder as CommentListViewHolder
                val binding = commentListViewHolder.binding
                val comment = getItem(position)
                // A comment without a commentator gets a placeholder User named with the business
                // account string; this sets the field on the Comment object held in the current
                // list, so later binds see it already filled.
                if (comment.commentator == null) {
                    val name = binding.root.context.getString(R.string.business_acc_name)
                    comment.commentator = User("", "", null, false, false, false, null).copy(username = name)
                }
                // getItem returns the same list element just patched, so the binding sees the
                // placeholder commentator.
                binding.setComment(getItem(position))
                binding.executePendingBindings()
            }
            // The cast relies on onCreateViewHolder having built a ViewMoreHolder for the loading
            // view type.
            R.layout.layout_loading -> (holder as ViewMoreHolder).bind(showFooter)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.comment_item2 -> {
                val binding = CommentItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommentListViewHolder(binding, onItemClick, onActionSubmitted, onProfileItemClicked)
            }
            R.layout.layout_loading -> ViewMoreHolder(
                LoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            else -> throw IllegalArgumentException("Unknown comment list item")
        }
    }

    /**
     * The footer's index is always super.getItemCount(), the slot just after the last comment;
     * e.g. with 4 comments, going from hidden to shown notifies an insert at 4. Calls that repeat
     * the current value notify nothing.
     */
    fun updateFooter(show: Boolean) {
        val wasShown = showFooter
        showFooter = show
        if (wasShown != show) {
            if (wasShown) {
                notifyItemRemoved(super.getItemCount())
                return
            }
            notifyItemInserted(super.getItemCount())
        }
    }

    /**
     * Keeps the binding and the three callbacks as fields so the listeners, which receive the
     * holder itself, can reach them.
     */
    class CommentListViewHolder(
        val binding: CommentItemBinding2,
        val onItemClick: DataLoadHandler,
        val onActionSubmitted: CommentActionHandler,
        val onProfileItemClicked: CommentsFunctionRef,
    ) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * Listeners are set once when the holder is created, not on each bind, so a recycled
         * holder keeps them when it shows another comment.
         */
        init {
            binding.nameText.setOnClickListener(NameClickListener(2, this))
            binding.verifiedIcon.setOnClickListener(VerifiedClickListener(0, this))
            binding.badgeIcon.setOnClickListener(BadgeClickListener(1, this))
            binding.contentText.setOnClickListener(ContentTextClickListener(0, this))
            binding.replyCountText.setOnClickListener(ReplyCountClickListener(0, this))
            binding.repliesIcon.setOnClickListener(RepliesClickListener(2, this))
            binding.likeIcon.setOnClickListener(LikeClickListener(0, this))
            binding.avatarImage.setOnClickListener(AvatarImageClickListener(2, this))
        }
    }

    class CommentListDiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows count as the same item when their commentId matches, so an edited comment is
            // updated in place rather than removed and re-added.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Comment's equals decides whether a matched row is rebound.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * A single callback instance is shared by every adapter of this class.
         */
        val DIFF_CALLBACK: CommentListDiffCallback = CommentListDiffCallback()
    }
}
