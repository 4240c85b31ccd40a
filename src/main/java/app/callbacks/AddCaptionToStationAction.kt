/*
 * Navigation action for R.id.action_addCaptionToStation that passes a station id, its category and
 * an ownership flag. It always sets openListenersScreen and openRequestsScreen to false. The
 * arguments Bundle is rebuilt on each read, and only the three constructor values take part in
 * equals.
 */
package app.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class AddCaptionToStationAction(
    val stationId: String,

    val category: StationType,

    val isOwner: Boolean
) : NavDirections {

    override val arguments: Bundle get() {
        val __result = Bundle()
        __result.putString("stationId", this.stationId)
        // There is no fallback branch: if StationType implements neither interface, the category
        // key is simply left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
            __result.putSerializable("category", this.category as Serializable)
        }
        __result.putBoolean("isOwner", this.isOwner)
        __result.putBoolean("openListenersScreen", false)
        __result.putBoolean("openRequestsScreen", false)
        return __result
    }

    override val actionId: Int
        get() = R.id.action_addCaptionToStation

    /**
     * The two fixed flags are omitted because they cannot differ between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AddCaptionToStationAction) {
            if (stationId == other.stationId && category == other.category && isOwner == other.isOwner) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = stationId.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + isOwner.hashCode()
        // openListenersScreen and openRequestsScreen are always false
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddCaptionToStation(stationId=$stationId, category=$category, isOwner=$isOwner" +
                ", openListenersScreen=false, openRequestsScreen=false)"
    }
}
