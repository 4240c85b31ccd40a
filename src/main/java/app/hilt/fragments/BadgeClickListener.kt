/*
 * Reads the row's commenter at tap time and passes it to the holder's profile callback; a row with
 * no commenter ignores the tap.
 */
package app.hilt.fragments

import android.view.View
import app.clicks.CommentListAdapter.CommentListViewHolder

/** A comment row's avatar: the commenter's small profile. */
class BadgeClickListener(val kind: Int, val holder: CommentListViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val comment = holder.binding.commenter ?: return
        holder.onProfileItemClicked.invoke(comment)
    }
}
