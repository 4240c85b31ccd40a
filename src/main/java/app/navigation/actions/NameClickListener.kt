/*
 * Forwards a click on a comment row to the holder's item callback, with the comment bound to that
 * row.
 */
package app.navigation.actions

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder

/** A comment row's text: the replies to the comment. */
class NameClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // A row with no comment bound yet ignores the click.
        val comment = holder.binding.commenter ?: return
        holder.onItemClick.invoke(comment)
    }
}
