/*
 * Navigation direction to R.id.search_to_small_station carrying one StationData object; each read
 * of arguments builds a new Bundle holding it plus openedFromLiveScreen = false.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class SearchToSmallStationAction(val stationDetails: StationData) :
    NavDirections {
    override val actionId: Int
        get() = R.id.search_to_small_station

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The branch follows the declared StationData class, not the runtime object, and
            // Parcelable is preferred when both interfaces apply; if neither does,
            // UnsupportedOperationException is thrown.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                bundle.putParcelable("stationDetails", stationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                bundle.putSerializable("stationDetails", stationDetails as Serializable)
            }
            else {
                throw UnsupportedOperationException("${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // Fixed at false and not a constructor property, so equals ignores it.
            bundle.putBoolean("openedFromLiveScreen", false)
            return bundle
        }

    // The fixed openedFromLiveScreen = false argument is part of the hash as 1237.
    override fun hashCode(): Int = stationDetails.hashCode() * 31 + 1237

    override fun toString(): String =
        "ActionActualSearchToSmallStation(stationDetails=$stationDetails, openedFromLiveScreen=false)"
}
