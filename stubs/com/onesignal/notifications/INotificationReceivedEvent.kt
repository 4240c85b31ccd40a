// Stand-in for OneSignal v5's INotificationReceivedEvent (com.onesignal:OneSignal 5.x, not served here):
// the received notification, the context, and preventDefault(), which stops OneSignal's own display.
package com.onesignal.notifications

import android.content.Context

interface INotificationReceivedEvent {
    val context: Context
    val notification: INotification

    fun preventDefault()
}
