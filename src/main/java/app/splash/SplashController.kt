/*
 * Splash setup that first applies theme attributes and a window theme. attachContentView then
 * installs a pre-draw listener that holds back frames according to readyCondition.
 */
package app.splash

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.gardenor.app.ui.splash.SplashActivity

open class SplashController(val activity: SplashActivity) {

    /**
     * The default condition always returns true, which keeps the pre-draw listener cancelling
     * frames until a condition is supplied.
     */
    var readyCondition: SplashReadyCondition = SplashReadyCondition { true }

    open fun applyTheme() {
        val value = TypedValue()
        val theme = activity.theme
        theme.resolveAttribute(2130970105, value, true)
        
        if (theme.resolveAttribute(2130970103, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        
        theme.resolveAttribute(2130969791, value, true)
        // The same TypedValue is reused, and applyWindowTheme overwrites it with its own lookup.
        applyWindowTheme(theme, value)
    }

    open fun attachContentView(readyCondition: SplashReadyCondition) {
        // The condition is stored before the listener is added, because the listener reads
        // controller.readyCondition on every frame.
        this.readyCondition = readyCondition
        val contentView = activity.findViewById<View>(android.R.id.content)
        val listener = BaseSplashPreDrawListener(this, contentView)
        contentView.viewTreeObserver.addOnPreDrawListener(listener)
    }

    fun applyWindowTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // Switches the activity to the theme referenced by the attribute, if any
        if (theme.resolveAttribute(2130969667, typedValue, true)) {
            val background = typedValue.resourceId
            // A resourceId of 0 is not a valid resource, so in that case the current theme is
            // kept.
            if (background != 0) {
                activity.setTheme(background)
            }
        }
    }
}
