/*
 * bundleOf picks each put by the value's runtime type, so category must be a type a Bundle can
 * hold, or building the arguments throws.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType

/** SmallStation's way to the station's own screen (action_smallStationToStation). */
data class StationDirections(val stationId: String, val category: StationType, val isOwner: Boolean) : NavDirections {
    override val actionId get() = R.id.action_smallStationToStation
    override val arguments get() = bundleOf("stationId" to stationId, "category" to category, "isOwner" to isOwner)
}
