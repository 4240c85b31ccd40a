/*
 * Describes a navigation action to the station screen that carries a station id, its category and
 * an owner flag. The arguments getter packs these into a Bundle along with two screen flags fixed
 * to false. hashCode folds those fixed flags in as constants. equals and toString follow the same
 * three values, so two actions with equal arguments compare and hash alike.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class SmallStationToStationAction constructor(
    val stationId: String,
    val category: StationType,
    val isOwner: Boolean,
) : NavDirections {

    override val actionId: Int get() =
         R.id.action_smallStationToStation


    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("stationId", this.stationId)
        // The category is stored as a Parcelable if StationType implements it, otherwise as a
        // Serializable; if it implements neither, no "category" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        }

        result.putBoolean("isOwner", this.isOwner)
        // These two keys always go out as false because the class has no fields for them.
        result.putBoolean("openListenersScreen", false)
        result.putBoolean("openRequestsScreen", false)
        return result
    }

    override fun hashCode(): Int {
        var __result = this.stationId.hashCode()
        __result = 31 * __result + this.category.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false, so a
        // true owner flag adds 1231 after multiplying by 31.
        __result = 31 * __result + if (this.isOwner) 1231 else 1237
        // openListenersScreen and openRequestsScreen are always false
        __result = 31 * __result + 1237
        __result = 31 * __result + 1237
        return __result
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        } else if (other !is SmallStationToStationAction) {
            return false
        } else if ( this.stationId != other.stationId )  {
            // Each check returns false on the first differing field; only when all three match
            // does the final branch return true.
            return false
        } else if ( this.category !== other.category ) {
            return false
        } else if ( this.isOwner != other.isOwner ) {
            return false
        } else {
            return true
        }
    }

    override fun toString(): String {
        return "ActionSmallStationToStation(stationId=${stationId}, category=$category, isOwner=$isOwner, openListenersScreen=false, openRequestsScreen=false)"
    }
}
