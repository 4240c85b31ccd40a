/*
 * Declares a suspending handler for notification JSON, given a starting id, sound flag and time.
 */
package app.notification2

import android.content.Context
import org.json.JSONObject

interface NotificationProcessor {

    suspend fun processNotificationData(
        context: Context,
        idStartedWith: Int,
        data: JSONObject,
        needPlaySound: Boolean,
        timeInMillis: Long,
    )
}
