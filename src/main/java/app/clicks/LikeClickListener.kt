/*
 * Sends LIKE with the row position and the bound comment to the holder's onActionSubmitted.
 */
package app.clicks

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder
import com.gardenor.app.domain.model.ActionType

/** A comment row's like icon: likes the comment, or takes the like back. */
class LikeClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val comment = holder.binding.commenter ?: return
        // bindingAdapterPosition is passed as is, so it can be RecyclerView.NO_POSITION.
        holder.onActionSubmitted.invoke(holder.bindingAdapterPosition, comment, ActionType.LIKE)
    }
}
