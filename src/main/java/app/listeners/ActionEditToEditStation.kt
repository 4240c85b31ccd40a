/*
 * Navigation action to the station edit screen that carries a single StationData under the
 * stationDetails key.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

data class ActionEditToEditStation(
    val stationDetails: StationData
) : NavDirections {

    override val actionId = R.id.action_edit_to_edit_station

    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the StationData class, so a type implementing neither
            // interface throws on every read of arguments, not at construction.
            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                putParcelable("stationDetails", stationDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                putSerializable("stationDetails", stationDetails as Serializable)
            } else {
                throw UnsupportedOperationException(StationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
