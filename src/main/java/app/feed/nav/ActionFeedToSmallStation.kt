/*
 * Sends station data from the feed to the small station screen, with openedFromLiveScreen fixed at
 * false. A new Bundle is built on each read of arguments, writing the station as Parcelable if
 * StationData implements it, else as Serializable.
 */
package app.feed.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class ActionFeedToSmallStation(
    val stationDetails: StationData
) : NavDirections {
    override val actionId = R.id.ActionFeedToSmallStation
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable wins when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                putParcelable("stationDetails", stationDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                putSerializable("stationDetails", stationDetails as Serializable?)
            } else {
                // Reading arguments fails here when StationData implements neither, instead of
                // navigating without the station.
                throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("openedFromLiveScreen", false)
        }

    // openedFromLiveScreen is always false but still takes part in the hash
    override fun hashCode(): Int =
        stationDetails.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionFeedToSmallStation(stationDetails=$stationDetails, openedFromLiveScreen=false)"
}
