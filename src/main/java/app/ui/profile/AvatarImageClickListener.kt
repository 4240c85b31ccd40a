/*
 * Sends a DISLIKE action for the bound comment through the holder's action callback, with the
 * row's position.
 */
package app.ui.profile

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder
import com.gardenor.app.domain.model.ActionType

/** A comment row's dislike icon (the binding's avatarImage): dislikes the comment, or takes it back. */
class AvatarImageClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val comment = holder.binding.commenter ?: return
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the row left the adapter
        // after binding; the callback receives it unchanged.
        holder.onActionSubmitted.invoke(holder.bindingAdapterPosition, comment, ActionType.DISLIKE)
    }
}
