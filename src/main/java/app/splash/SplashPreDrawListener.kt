/*
 * Cancels frames while the owning controller's condition returns true, then removes itself on the
 * first false and allows drawing.
 */
package app.splash

import android.view.View
import android.view.ViewTreeObserver

class SplashPreDrawListener(
    val owner: SplashScreenController,
    val view: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (owner.readyCondition.isReady()) {
            return false 
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
