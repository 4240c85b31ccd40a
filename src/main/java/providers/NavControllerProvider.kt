/*
 * Supplies HomeActivity's NavController as a function object, reading it through the activity's
 * navigateRouter.
 */
package providers

import androidx.navigation.NavController
import com.gardenor.app.ui.home.HomeActivity

/**
 * HomeActivity's lazy navController: the controller of the home nav host (nav_host_fragment, the
 * home graph). [kind] is the activity's lambda number for it.
 */
class NavControllerProvider(private val kind: Int, private val activity: HomeActivity) : () -> NavController {
    /**
     * Every call goes through navigateRouter, so the nav host must already be attached.
     */
    override fun invoke(): NavController = activity.navigateRouter.navController
}
