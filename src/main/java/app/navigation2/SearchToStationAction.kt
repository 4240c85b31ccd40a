/*
 * Navigation direction to R.id.search_to_station carrying a station id, a StationType category and
 * an ownership flag, with openListenersScreen and openRequestsScreen always false in the bundle.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

data class SearchToStationAction(val stationId: String, val category: StationType, val isOwner: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.search_to_station
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("stationId", stationId)

            // Unlike the other actions, there is no else branch: if StationType implements neither
            // interface, no category entry is written and nothing is thrown.
            if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
                bundle.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
                bundle.putSerializable("category", category as Serializable)
            }
            bundle.putBoolean("isOwner", isOwner)
            bundle.putBoolean("openListenersScreen", false)
            bundle.putBoolean("openRequestsScreen", false)
            return bundle
        }

    // The two fixed false arguments are part of the hash as 1237 each.
    override fun hashCode(): Int {
        // Worked example: with isOwner = false the third step adds 1237 and the two fixed flags
        // add 1237 each, since Boolean.hashCode maps false to 1237 and true to 1231.
        var result = stationId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + 1237
        return 31 * result + 1237
    }

    override fun toString(): String =
        "ActionActualSearchToStation(stationId=$stationId, category=$category, isOwner=$isOwner, openListenersScreen=false, openRequestsScreen=false)"
}
