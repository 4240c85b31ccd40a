// Stand-in for OneSignal v4's OSNotification (com.onesignal:OneSignal 4.x, not served here): the fields
// that the app reads from a received notification.
package com.onesignal

import org.json.JSONObject

class OSNotification(
    val title: String?,
    val body: String?,
    val additionalData: JSONObject?,
    val bigPicture: String?,
)
