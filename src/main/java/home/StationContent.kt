/*
 * Navigation action toward a station destination that puts the station data and an
 * openedFromLiveScreen flag into its arguments Bundle. The flag is always true and is not a
 * constructor property. hashCode and toString are overridden to include it, while the generated
 * equals compares only stationDetails.
 */
package home

import android.os.Bundle
import com.gardenor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class StationContent(
    val stationDetails: StationData
) : NavDirections {
    override val actionId: Int = R.id.action_live_to_smallStation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            result.putParcelable("stationDetails", this.stationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            result.putSerializable("stationDetails", this.stationDetails as Serializable)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is added only after the station entry succeeds, and it is always true.
        result.putBoolean("openedFromLiveScreen", true)
        return result
    }

    // openedFromLiveScreen is always true
    override fun hashCode(): Int = stationDetails.hashCode() * 31 + true.hashCode()

    /**
     * Prints the fixed flag next to the station data.
     */
    override fun toString(): String =
        "ActionLiveToSmallStation(stationDetails=$stationDetails, openedFromLiveScreen=true)"
}
