/*
 * Same path as the reply count: the bound comment goes to the holder's onItemClick.
 */
package app.clicks

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder

/** A comment row's reply icon: the replies to the comment, where one answers it. */
class VerifiedClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // A row with no bound comment ignores the click.
        val comment = holder.binding.commenter ?: return
        holder.onItemClick.invoke(comment)
    }
}
