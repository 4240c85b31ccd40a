/*
 * Declares one call taking a notification's context, tag, starting id, JSON payload, timestamp,
 * and attachment and auto-download flags.
 */
package app.notification2

import android.content.Context
import org.json.JSONObject

interface NotificationEnqueueGate {
    fun beginEnqueueingWork(
        context : Context,
        notificationTag : String,
        idStartedWith : Int,
        data: JSONObject,
        timestampMs: Long,
        isImageOrFileAttached: Boolean,
        hasAutoDownload: Boolean,
    ) : Boolean // Return whether work enqueued or not.
}
