/*
 * Navigation directions from the saved list to a station screen, carrying a station id and its
 * StationType. The arguments Bundle holds stationId, the category and three flags that are always
 * false: isOwner, openListenersScreen and openRequestsScreen. Equality compares only stationId and
 * category.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class ActionSavedToStation(val stationId: String, val category: StationType) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_savedToStation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("stationId", this.stationId)
            // The category is stored as Parcelable or Serializable, depending on StationType's
            // class. If it is neither, the key is left out and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
                result.putSerializable("category", this.category as Serializable?)
            }
            result.putBoolean("isOwner", false)
            result.putBoolean("openListenersScreen", false)
            result.putBoolean("openRequestsScreen", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionSavedToStation) {
            if (this.stationId == other.stationId && category == other.category) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = stationId.hashCode() * 31
        // Each of the three false flags folds in 1237. With a stationId hash of 1 and a category
        // hash of 0, the steps give 2198, then 69375, then 2151862, with Int overflow wrapping on
        // larger hashes.
        return (((category.hashCode() + result) * 31 + 1237) * 31 + 1237) * 31 + 1237
    }

    override fun toString(): String =
        "ActionSavedToStation(stationId=$stationId, category=$category" +
                ", isOwner=false, openListenersScreen=false, openRequestsScreen=false)"
}
