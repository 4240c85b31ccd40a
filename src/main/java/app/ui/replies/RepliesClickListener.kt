/*
 * Sends a MENU_BUTTON action for the bound comment through the same holder callback the other row
 * icons use.
 */
package app.ui.replies

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder
import com.gardenor.app.domain.model.ActionType

/** A comment row's menu icon, shown on one's own comments: the sheet to edit or delete it. */
class RepliesClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // A row with no comment bound ignores the click.
        val comment = holder.binding.commenter ?: return
        holder.onActionSubmitted.invoke(holder.bindingAdapterPosition, comment, ActionType.MENU_BUTTON)
    }
}
