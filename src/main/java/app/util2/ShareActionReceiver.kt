/*
 * Receives the broadcast sent after the user picks an app in a share chooser and records it as a
 * Firebase SHARE event. On its first broadcast it unregisters itself and reads an item id and a
 * second string from the extras. When the intent carries a ComponentName, it also logs the chosen
 * app's short class name.
 */
package app.util2

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

class ShareActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // This runs before the extras check, so even an empty broadcast ends the registration.
        // unregisterReceiver throws IllegalArgumentException when this receiver was not registered
        // at runtime.
        context.unregisterReceiver(this)
        val destination = intent?.extras ?: return
        // Missing keys give empty strings. The second value is logged under CONTENT_TYPE.
        val bookId = destination.getString("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.ITEM", "")
        val bookTitle = destination.getString("com.gardenor.app.utils.ShareUtils.SHARE_ACTION.CONTENT_TYPE", "")

        var clickedComponent: ComponentName? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            clickedComponent = if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra(
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                val componentParcel = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)
                // The untyped read can return any Parcelable, so anything other than a
                // ComponentName leaves the component null.
                if (ComponentName::class.java.isInstance(componentParcel)) {
                    componentParcel as ComponentName
                } else null
            }
        }

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SHARE) {
            param(FirebaseAnalytics.Param.ITEM_ID, bookId)
            param(FirebaseAnalytics.Param.CONTENT_TYPE, bookTitle)
            clickedComponent?.let {
                param(FirebaseAnalytics.Param.METHOD, it.shortClassName)
            }
        }
    }

}
