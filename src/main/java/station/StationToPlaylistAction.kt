/*
 * Describes the navigation from the playlist screen to the small station sheet, together with its
 * argument bundle.
 */
package station

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData

/** A playlist post's station, in the small station sheet. */
data class StationToPlaylistAction(val stationDetails: StationData) : NavDirections {
    override val actionId get() = R.id.action_playlist_to_smallStation
    /**
     * openedFromLiveScreen is always false on this route, and the keys must match the
     * destination's argument names.
     */
    override val arguments get() = bundleOf("stationDetails" to stationDetails, "openedFromLiveScreen" to false)
}
