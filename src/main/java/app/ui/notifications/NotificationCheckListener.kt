/*
 * Passes a user's change to a notification setting's switch to the adapter's handler, as a copy of
 * the bound setting.
 */
package app.ui.notifications

import android.widget.CompoundButton

/** A setting's switch: a change the user makes goes to the adapter's handler as the setting with its new value. */
class NotificationCheckListener(
    private val holder: NotificationListAdapter.ItemViewHolder,
    private val adapter: NotificationListAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Binding a row sets the switch to the setting's value; only a different value is a change.
        val setting = holder.binding.currentItem ?: return
        // For example, a setting with notify true whose switch is turned off sends a copy with
        // notify false. A bind that sets the switch to the stored value sends nothing.
        if (setting.notify != isChecked) adapter.handler.invoke(setting.copy(notify = isChecked))
    }
}
