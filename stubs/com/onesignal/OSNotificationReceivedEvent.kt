// Stand-in for OneSignal v4's OSNotificationReceivedEvent (com.onesignal:OneSignal 4.x, not served here):
// the notification and complete(), which says which notification (or none, with null) is shown.
package com.onesignal

/**
 * complete() here displays nothing; OneSignal's shows the notification it is given.
 */
class OSNotificationReceivedEvent(val notification: OSNotification) {
    /** Ends the event: [notification] is what would be shown, null shows nothing. */
    fun complete(notification: OSNotification?) {
    }
}
