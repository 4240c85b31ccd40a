/*
 * Each destination id from navigationEvents goes straight to navigate, which throws
 * IllegalArgumentException when the current graph has no such action or destination.
 */
package events

import androidx.lifecycle.Observer
import com.gardenor.app.ui.home.HomeActivity

/**
 * Where the home screen should go next (billingViewModel.navigationEvents, a destination id): the
 * home nav controller goes there. [kind] is the activity's lambda number for it.
 */
class EventResponse(private val kind: Int, private val activity: HomeActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.navController.navigate(value)
    }
}
