/*
 * Shows a parent comment followed by its replies, with an optional loading row at the end.
 * getItemViewType gives position 0 the parent layout, other comment positions the reply layout,
 * and the last slot the loading layout while showFooter is set. The layout ids then select holders
 * in onCreateViewHolder and onBindViewHolder. The parent holder observes two of the CarouselItem
 * values with the list's view tree lifecycle owner. Its ComposerModeObserver reads
 * commentToBeUpdated back from this adapter. updateFooter keeps the footer slot and RecyclerView's
 * notifications in step.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentBinding
import app.databinding.LoadingBinding
import app.databinding.ReplyItemBinding
import app.livedata.CarouselItem
import app.livedata.ValueObserver
import app.navigation.actions.AvatarClickListener
import app.clicks.ContentClickListener
import app.navigation.actions.ReplyClickListener
import app.navigation.actions.ReplySubmitClickListener
import app.navigation.actions.ReplyTextClickListener
import app.res.styleable.ViewMoreHolder
import app.ui.comments2.ReplyActionHandler
import app.ui.listeners.ObserverFactory
import app.ui.live.AvatarClickHandler
import app.ui.live.ClickHandler
import app.ui.live.LikeClickHandler
import app.ui.live.OptionsClickHandler
import com.gardenor.app.R
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.User

/**
 * The given inflater is used for every row instead of the parent's context; commentTextBoxMode and
 * commentReplyBody are observed by the parent holder, and commentToBeUpdated is read by
 * ComposerModeObserver.
 */
class CommentAdapter(
    val inflater: LayoutInflater,
    val onActionSubmitted: ReplyActionHandler,
    val onProfileItemClicked: ObserverFactory,
    val commentTextBoxMode: CarouselItem,
    val commentToBeUpdated: CarouselItem,
    val commentReplyBody: CarouselItem,
) : ListAdapter<Comment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    var showFooter: Boolean = false

    override fun getItemCount(): Int {
        // A parent with 3 replies is 4 comments; with the footer on the count is 5.
        return super.getItemCount() + (if (showFooter) 1 else 0)
    }

    // The first item is the parent comment; a loading footer may follow the replies.
    override fun getItemViewType(position: Int): Int =
        if (showFooter && position == itemCount - 1) R.layout.layout_loading else if (position == 0) R.layout.comment else R.layout.comment_item

    /**
     * The footer test in getItemViewType runs before the position 0 test, so with an empty list
     * and the footer on, itemCount is 1 and position 0 binds as the loading row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == R.layout.comment) {
            holder as CommentViewHolder
            val b = holder.binding
            // The parent row is bound as given, without the placeholder user that reply rows get.
            b.setComment(getItem(position))
            b.executePendingBindings()
        } else if (itemViewType != R.layout.comment_item) {
            if (itemViewType == R.layout.layout_loading) {
                holder as ViewMoreHolder
                holder.bind(showFooter)
            } else {
                throw IllegalArgumentException("Unknown viewType")
            }
        } else {
            holder as CommentViewHolder2
            val b = holder.binding
            val comment = getItem(position)
            // A reply with no user gets a placeholder User named with the business account string,
            // written onto the Comment held in the current list.
            if (comment.user == null) {
                val name = b.root.context.getString(R.string.business_acc_name)
                comment.user = User("", "", null, false, false, false, null).copy(username = name)
            }
            b.setComment(comment)
            b.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.comment -> {
                CommentViewHolder(
                    CommentBinding.inflate(inflater, parent, false),
                    onActionSubmitted,
                    onProfileItemClicked,
                    parent.findViewTreeLifecycleOwner()!!,
                )
            }
            // Reply holders get no lifecycle owner and observe nothing; they only attach click
            // listeners.
            R.layout.comment_item -> CommentViewHolder2(
                ReplyItemBinding.inflate(inflater, parent, false),
                onActionSubmitted,
                onProfileItemClicked,
            )
            R.layout.layout_loading -> ViewMoreHolder(
                LoadingBinding.inflate(inflater, parent),
            )
            else -> throw IllegalArgumentException("Unknown viewType : $viewType")
        }
    }

    /**
     * The footer's index is the number of comments, e.g. a parent plus 2 replies puts it at 3; a
     * call with the current value notifies nothing.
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
     * Declared inner so its init can read the adapter's CarouselItem fields and pass
     * this@CommentAdapter to ComposerModeObserver and ReplySubmitClickListener.
     */
    inner class CommentViewHolder(
        val binding: CommentBinding,
        val onActionSubmitted: ReplyActionHandler,
        val onProfileItemClicked: ObserverFactory,
        owner: LifecycleOwner,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each parent holder subscribes to the shared composer mode and reply body values for as
         * long as the list's view lives (its view tree's lifecycle owner). Changes then reach it
         * without a rebind.
         */
        init {
            commentTextBoxMode.observe(owner, ValueObserver(ComposerModeObserver(this, this@CommentAdapter)))
            commentReplyBody.observe(owner, ValueObserver(ObserverFactory(2, this)))
            binding.imageView.setOnClickListener(ClickHandler(1, this))
            // Toggles the reply icon from the box's text on every edit, including text set by
            // ComposerModeObserver.
            binding.replyTextBox.addTextChangedListener(ComposerTextWatcher(this))
            binding.likeIcon.setOnClickListener(LikeClickHandler(1, this))
            binding.avatar.setOnClickListener(AvatarClickHandler(1, this))
            binding.replyIcon.setOnClickListener(ReplySubmitClickListener(this, 1, this@CommentAdapter))
            binding.optionsIcon.setOnClickListener(OptionsClickHandler(2, this))
            binding.menuIcon.setOnClickListener(MenuClickListener(0, this))
        }
    }

    /**
     * A nested class, not inner, so it holds no reference to the adapter and reaches the outside
     * only through its callbacks.
     */
    class CommentViewHolder2(
        val binding: ReplyItemBinding,
        val onActionSubmitted: ReplyActionHandler,
        val onProfileItemClicked: ObserverFactory,
    ) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * Set once when the holder is created, so recycled reply holders keep the same listeners.
         */
        init {
            binding.replyIcon.setOnClickListener(ReplyClickListener(2, this))
            binding.replyText.setOnClickListener(ReplyTextClickListener(3, this))
            binding.avatar.setOnClickListener(AvatarClickListener(4, this))
            binding.contentText.setOnClickListener(ContentClickListener(2, this))
        }
    }

    class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows match by commentId; areContentsTheSame then uses Comment's equals to decide
            // whether to rebind.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * A single callback instance is shared by every adapter of this class.
         */
        val DIFF_CALLBACK: CommentDiffCallback = CommentDiffCallback()
    }
}
