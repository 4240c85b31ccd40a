/*
 * Finds the Window behind a view and tells whether the caller runs on the main thread. Both
 * helpers are static and need no instance; the instance serves only as a FlagSource.
 */
package utils

import android.os.Looper
import android.view.View
import android.view.Window
import com.google.android.gms.internal.measurement.W4_2
import flags.FlagSource
import io.sentry.android.replay.WindowSpy

class WindowFinder : FlagSource {
    companion object {
        /**
         * A thread with no Looper gets null here, so the result is false.
         */
        fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

        /** Reads the owning Window from the view's root through reflection, or null if unavailable. */
        fun findWindow(view: View): Window? {
            val rootView = view.rootView
            val rootViewClass = WindowSpy.a.value
            if (rootViewClass != null && rootViewClass.isInstance(rootView)) {
                val windowField = WindowSpy.b.value
                if (windowField != null) {
                    return windowField.get(rootView) as Window
                }
            }
            return null
        }
    }

    override fun flags(): Any = W4_2.b.get().r0()
}
