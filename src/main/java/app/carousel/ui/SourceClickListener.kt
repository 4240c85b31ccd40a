/*
 * Navigates from the station screen using the owner found in the station's loaded data.
 */
package app.carousel.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation.actions2.ActionStationToSmallProfile
import com.gardenor.app.ui.home.station.Station
import com.gardenor.app.utils.navigateWithAction

/** The station details' owner button: the owner's small profile. */
class SourceClickListener(private val station: Station) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing until station data has loaded and names an owner.
        val owner = station.homeViewModel10.stationData.value?.owner ?: return
        // The owner is converted to user details for the action's argument.
        NavHostFragment.findNavController(station).navigateWithAction(ActionStationToSmallProfile(owner.toUserDetails()))
    }
}
