/*
 * Describes the navigation from joined stations to a station screen. It carries a station id, a
 * StationType category and an owner flag, and packs them into a Bundle with two extra flags that
 * are always false. Equality, hashing and text treat those two flags as constants, so only the
 * three constructor values can differ between instances.
 */
package app.station.ui

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class ActionJoinedStationsToStation(val stationId: String, val category: StationType, val isOwner: Boolean) :
    NavDirections {
    override val arguments: Bundle get() {
        var result = Bundle()
        result.putString("stationId", this.stationId)
        // The category is stored as Parcelable when StationType implements it, otherwise as
        // Serializable; if it is neither, the "category" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
            result.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
            result.putSerializable("category", category as Serializable)
        }
        result.putBoolean("isOwner", this.isOwner)
        // No constructor parameter sets these flags, so every Bundle built here carries false for
        // both.
        result.putBoolean("openListenersScreen", false)
        result.putBoolean("openRequestsScreen", false)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // stationId is compared by value, but category is compared by reference (===), together
        // with isOwner.
        return if (other != null && other is ActionJoinedStationsToStation) {
            val thisId = this.stationId
            val otherId = other.stationId
            (if (thisId != otherId) {
                    (this.stationId === other.stationId)
                }
            else {
                true
            })
            && ((this.category === other.category)
                    && (this.isOwner == other.isOwner))
        } else {
            false
        }
    }

    override val actionId: Int get() {
        return R.id.action_joinedStations_to_station
    }

    override fun hashCode(): Int {
        // Follows the 31-multiplier pattern, using 1231/1237 as Java's Boolean hash for
        // true/false; the two trailing 1237 terms stand for the fixed false flags, so equal
        // objects always hash equally.
        var result = (this.stationId.hashCode() * 31 + this.category.hashCode()) * 31
        var result2 = ((result + (if (this.isOwner) 1231 else 1237)) * 31 + 1237) * 31
        return result2 + 1237
    }

    override fun toString(): String {
        // The two fixed flags are printed as literal false values.
        return """ActionJoinedStationsToStation(stationId=${this.stationId}, category=${this.category}, isOwner=${this.isOwner}, openListenersScreen=false, openRequestsScreen=false)"""
    }
}
