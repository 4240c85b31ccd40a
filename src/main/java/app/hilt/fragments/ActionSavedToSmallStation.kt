/*
 * Navigation directions from the saved list to the small station screen, carrying one StationData.
 * Each read of arguments builds a new Bundle with that object under stationDetails and a false
 * openedFromLiveScreen flag. Equality and hash depend on stationDetails alone.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

class ActionSavedToSmallStation(val stationDetails: StationData) : NavDirections {
    override val actionId: Int
        get() = R.id.action_savedToSmallStation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, so every instance takes the same branch. If
            // StationData fits neither interface, reading arguments throws instead of sending an
            // incomplete Bundle.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putParcelable("stationDetails", this.stationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable(
                    "stationDetails",
                    this.stationDetails as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    StationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("openedFromLiveScreen", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionSavedToSmallStation) {
            if (this.stationDetails == other.stationDetails) {
                return true
            }
        }
        return false
    }

    /**
     * The fixed false flag adds 1237 (Boolean.hashCode(false)): a stationDetails hash of 5 gives 5
     * * 31 + 1237 = 1392.
     */
    override fun hashCode(): Int = stationDetails.hashCode() * 31 + 1237

    override fun toString(): String =
        "ActionSavedToSmallStation(stationDetails=$stationDetails, openedFromLiveScreen=false)"
}
