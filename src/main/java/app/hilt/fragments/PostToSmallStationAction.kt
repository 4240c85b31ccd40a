/*
 * Navigation action from tagged posts to a small station view. It stores the station details
 * together with a fixed openedFromLiveScreen of false.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

class PostToSmallStationAction(val stationDetails: StationData) : NavDirections {
    override val actionId = com.gardenor.app.R.id.actionTagPostsToSmallStation

    override val arguments: Bundle get() = Bundle().apply {
        when {
            // StationData is stored as Parcelable when it implements that interface, and otherwise
            // as Serializable. If it implements neither, each read of arguments throws
            // UnsupportedOperationException.
            Parcelable::class.java.isAssignableFrom(StationData::class.java) -> {
                this.putParcelable("stationDetails", stationDetails as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                    this.putSerializable("stationDetails", stationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException("${StationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        // Constant false; for this reason equality compares stationDetails alone.
        putBoolean("openedFromLiveScreen", false)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is PostToSmallStationAction && this.stationDetails == other.stationDetails -> true
        else -> false
    }

    /**
     * The station hash is multiplied by 31, and 1237, the hash of the constant false flag, is
     * added.
     */
    override fun hashCode() = stationDetails.hashCode() * 31 + 1237

    override fun toString() = buildString {
        append("ActionTagPostsToSmallStation(stationDetails=")
        append(stationDetails)
        append(", openedFromLiveScreen=")
        append(false)
        append(')')
    }
}
