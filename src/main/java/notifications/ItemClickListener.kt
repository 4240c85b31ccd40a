/*
 * Forwards a row tap to the adapter's listener with the item at the holder's current position.
 */
package notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A notification row's click: the adapter's listener gets the notification the row shows now. */
class ItemClickListener(
    private val holder: NotificationsAdapter.NotificationViewHolder,
    private val kind: Int,
    private val adapter: NotificationsAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION, for example while the row is being removed, means there is no item, and the
        // tap is ignored.
        if (position != RecyclerView.NO_POSITION) adapter.listener.invoke(adapter.currentList[position])
    }
}
