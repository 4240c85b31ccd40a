// Stand-in for OneSignal v5's INotification (com.onesignal:OneSignal 5.x, not served here): the fields that
// the app reads from a received notification.
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val title: String?
    val body: String?
    val additionalData: JSONObject?
    val bigPicture: String?
}
