/*
 * Gives the single post screen a callback for a tapped station. The callback opens that station's
 * small sheet from the screen's own NavController.
 */
package app.ui.dispatch

import androidx.navigation.fragment.NavHostFragment
import app.navigation.actions3.SmallStationNavigationAction
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.utils.navigateWithAction

/**
 * A screen's callback chosen by kind, as the post adapters take it; the target's type must match
 * the kind. Kind 4: a station tapped in the single post screen's post opens its small station sheet.
 */
class LoadingObserverFactory(private val kind: Int, private val target: Any) : (StationData) -> Unit {
    override fun invoke(station: StationData) {
        when (kind) {
            // The cast throws ClassCastException if target is not SinglePost. Any kind other than
            // 4 throws IllegalStateException naming the kind.
            4 -> NavHostFragment.findNavController(target as SinglePost).navigateWithAction(SmallStationNavigationAction(station))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
