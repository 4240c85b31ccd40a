/*
 * Declares two callbacks, each given the Activity that became available or stopped.
 */
package app.activity

import android.app.Activity

interface ActivityCallback {
    fun onActivityAvailable(activity: Activity)
    fun onActivityStopped(activity: Activity)
}
