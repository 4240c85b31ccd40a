// Stand-in for OneSignal's entry point (com.onesignal:OneSignal, not served here): the v5 calls the app
// makes (initWithContext, logout) and the v4 handler interface that one leftover service still implements.
// No push service runs here: init only records the app id, and no notification ever arrives.
package com.onesignal

import android.content.Context

object OneSignal {
    @Volatile
    private var appId: String? = null

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    /** Unties this device from the user; the stand-in holds no user, so there is nothing to drop. */
    @JvmStatic
    fun logout() {
    }

    /** v4: called for each remote notification before it is shown. */
    interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent)
    }
}
