/*
 * Keeps comments in its own list and picks a row layout for each comment by whether it has a
 * parent. The parent row's send icon passes the typed text to onAction through onCommentAction, as
 * EDIT or REPLY depending on the editing field. The adapter itself changes the list in two places:
 * submitList replaces all of it, and addItemAt inserts one row.
 */
package app.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentBinding
import app.databinding.CommentItemBindingBase
import app.navigation.actions.CommentClickListener
import app.navigation.actions.PlayerClickListener
import app.navigation.actions.ProfileClickListener
import app.navigation.actions.SearchClickListener
import app.ui.listeners.ObserverFactory
import com.gardenor.app.R
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.CommentType

/**
 * The list of Replies: the comment whose replies are shown (a comment with no parent), with the box to answer it,
 * then its replies. A row's actions go to [onAction] as (position, comment type, comment or typed text, action);
 * [onItemAdded] inserts a comment into this list; [onUserClicked] takes a reply's author. While [editing] holds a
 * reply (its menu's edit), the box shows its text and sends it as ActionType.EDIT.
 */
class CommentsAdapter(
    val onAction: Function4<Int?, CommentType, Any, ActionType, Any?>,
    val onUserClicked: ObserverFactory,
    val onItemAdded: (Comment, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Change it only through submitList or addItemAt so RecyclerView is notified.
     */
    val items = ArrayList<Comment>()
    /**
     * When it is not null, it also refills the parent row's input on each bind.
     */
    var editing: Comment? = null

    fun submitList(list: List<Comment>?) {
        items.clear()
        // A null list leaves the adapter empty.
        list?.let { items.addAll(it) }
        // Redraws all rows, since no diff is computed.
        notifyDataSetChanged()
    }

    fun addItemAt(item: Comment, position: Int) {
        // position must be in 0..items.size; otherwise ArrayList.add throws
        // IndexOutOfBoundsException.
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun onCommentAction(position: Int?, type: CommentType, data: Any, action: ActionType) {
        onAction.invoke(position, type, data, action)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Layout ids double as view types; for example, [root, reply, reply] gives comment,
     * comment_item, comment_item.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].parent == null) R.layout.comment else R.layout.comment_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.comment) ParentViewHolder(CommentBinding.inflate(inflater, parent, false), this)
        else ReplyViewHolder(CommentItemBindingBase.inflate(inflater, parent, false), this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentViewHolder -> {
                holder.binding.setComment(items[position])
                // While editing is set, every rebind of the parent row puts the edited text back
                // into its input.
                editing?.let { holder.binding.replyInput.setText(it.comment) }
            }
            is ReplyViewHolder -> holder.binding.setComment(items[position])
        }
    }

    /** The answered comment; its send icon hands the typed reply on as ActionType.REPLY (EDIT while editing). */
    class ParentViewHolder(val binding: CommentBinding, val actionListener: CommentsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.replyIcon.setOnClickListener {
                // All values are read at click time.
                actionListener.onCommentAction(bindingAdapterPosition, CommentType.PARENT_SELECTED,
                    binding.replyInput.text.toString(), if (actionListener.editing != null) ActionType.EDIT else ActionType.REPLY)
                // The input is cleared after sending; editing is not changed here.
                binding.replyInput.setText("")
            }
        }
    }

    class ReplyViewHolder(@JvmField val binding: CommentItemBindingBase, @JvmField val actionListener: CommentsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed as a field and taken once from the adapter when the holder is made.
         */
        @JvmField val onUserClicked: ObserverFactory = actionListener.onUserClicked

        /** The row's menu is its reply icon, enabled as the like and dislike are (the binding's isModifiable). */
        init {
            binding.likeIcon.setOnClickListener(CommentClickListener(3, this))
            binding.dislikeIcon.setOnClickListener(SearchClickListener(4, this))
            binding.replyIcon.setOnClickListener(PlayerClickListener(2, this))
            binding.avatar.setOnClickListener(ProfileClickListener(2, this))
        }

        /**
         * Returns null instead of NO_POSITION when the row no longer has an adapter position.
         */
        fun getPositionOrNull(): Int? = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
    }
}
