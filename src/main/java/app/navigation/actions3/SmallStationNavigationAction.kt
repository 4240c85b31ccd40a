/*
 * Navigation directions from a single post to the small station destination. Reading arguments
 * builds a new Bundle with stationDetails stored as Parcelable or Serializable according to
 * StationData's class, and adds openedFromLiveScreen set to false. If StationData implements
 * neither interface, the read throws UnsupportedOperationException.
 */
package app.navigation.actions3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class SmallStationNavigationAction(
    val stationDetails: StationData
) : NavDirections {
    override val actionId get() = R.id.action_single_post_to_small_station
    override val arguments get() = Bundle().apply {
        // Parcelable wins when StationData implements both interfaces, because this check runs
        // first.
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            putParcelable("stationDetails", stationDetails as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            putSerializable("stationDetails", stationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("openedFromLiveScreen", false)
    }

    // The fixed argument takes part in hashCode and toString
    override fun hashCode(): Int = stationDetails.hashCode() * 31 + false.hashCode()

    override fun toString() =
        "ActionSinglePostToSmallStation(stationDetails=$stationDetails, openedFromLiveScreen=false)"
}
