/*
 * Empty ActivityCallback implementation, so subclasses override only the events they need.
 */
package app.activity

import android.app.Activity

open class ActivityAvailabilityAdapter : ActivityCallback {
    override fun onActivityAvailable(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
