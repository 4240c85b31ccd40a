/*
 * Turns a tap on the home screen's media bar into one navigation step through the activity's nav
 * controller.
 */
package home

import android.view.View
import com.gardenor.app.ui.home.HomeActivity

/**
 * A click on the media bar opens the player (destination 2131363004).
 */
class MediaBarClickListener(private val kind: Int, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.navController.navigate(2131363004)
    }
}
