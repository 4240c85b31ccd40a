/*
 * Logs a Firebase SELECT_CONTENT analytics event carrying an item's id, name and content type.
 */
package app.util2

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

object ContentSelectLogger {
    /**
     * The type goes straight into the bundle because param() accepts only non-null values. A null
     * type is stored as a null entry.
     */
    fun logSelectContent(id: String, title: String, type: String?) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.ITEM_ID, id)
            param(FirebaseAnalytics.Param.ITEM_NAME, title)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        }
    }
}
