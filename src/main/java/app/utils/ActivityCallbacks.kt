/*
 * Adapts one function to Application.ActivityLifecycleCallbacks. Only activity creation reaches
 * the callback, which gets the activity and never the saved-state bundle. Every other lifecycle
 * event is ignored.
 */
package app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Class to handle [Application.ActivityLifecycleCallbacks].
 *
 * @param callback The [Function1] invoked when an [Activity] is created.
 */
class ActivityCallbacks(private val callback: Function1<Activity, Unit>) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = callback(activity)
    override fun onActivityDestroyed(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
    }
}
