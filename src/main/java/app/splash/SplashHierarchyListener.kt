/*
 * Listens for children added to the decor view. When a SplashScreenView appears, it computes that
 * view's system window insets and then unregisters itself from the decor view, so the work runs
 * only once.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.gardenor.app.ui.splash.SplashActivity

class SplashHierarchyListener(
    val owner: SplashScreenController,
    val activity: SplashActivity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is SplashScreenView) {
            val splashView = child
            val leastFlags = WindowInsets.Builder().build()
            // The rectangle spans the full Int range and serves as the bounds argument of the
            // inset computation.
            val leastRectangle = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (leastFlags === splashView.rootView.computeSystemWindowInsets(leastFlags, leastRectangle)) {
                // Only evaluated; the result is not used.
                leastRectangle.isEmpty
            }
            val decorView = activity.window.decorView as ViewGroup
            // Clearing the listener means later child additions to the decor view are not
            // observed.
            decorView.setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Removals need no handling.
     */
    override fun onChildViewRemoved(parent: View, child: View) {}
}
