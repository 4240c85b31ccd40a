/*
 * Replaces the parent's attribute lookup with two steps: it applies the window theme, then watches
 * the decor view for a splash view. attachContentView tracks the one pre-draw listener it
 * installed, so repeated calls replace that listener instead of stacking new ones.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.ui.splash.SplashActivity

class SplashScreenController(activity: SplashActivity) : SplashController(activity) {

    val hierarchyListener = SplashHierarchyListener(this, activity)
    var drawListener: SplashPreDrawListener? = null

    override fun applyTheme() {
        val theme = activity.theme
        // A fresh TypedValue is passed because no earlier lookup here fills one.
        applyWindowTheme(theme, TypedValue())
        val decorView = activity.window.decorView as ViewGroup
        decorView.setOnHierarchyChangeListener(hierarchyListener)
    }

    override fun attachContentView(readyCondition: SplashReadyCondition) {
        this.readyCondition = readyCondition
        
        val contentView = activity.findViewById<View>(android.R.id.content)
        val observer = contentView.getViewTreeObserver()
        
        // The isAlive check is needed because removing a listener from a dead ViewTreeObserver
        // throws IllegalStateException.
        drawListener?.let { listener ->
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            }
        }
        
        val newListener = SplashPreDrawListener(this, contentView)
        drawListener = newListener
        observer.addOnPreDrawListener(newListener)
    }
}
