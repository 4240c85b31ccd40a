// Stand-in for OneSignal v5's INotificationServiceExtension (com.onesignal:OneSignal 5.x, not served here):
// the app's hook that sees each notification before it is shown.
package com.onesignal.notifications

interface INotificationServiceExtension {
    fun onNotificationReceived(event: INotificationReceivedEvent)
}
