/*
 * Supplies HomeActivity's nav host fragment on demand, as a function object.
 */
package providers

import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

/**
 * HomeActivity's lazy navigateRouter: the home screen's nav host fragment, looked up once its
 * layout is set. [kind] is the activity's lambda number for it.
 */
class LiveRouterHolder(private val kind: Int, private val activity: HomeActivity) : () -> NavHostFragment {
    /**
     * Looked up on every call; the cast throws if no NavHostFragment sits under nav_host_fragment,
     * as happens before the layout is set.
     */
    override fun invoke(): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
