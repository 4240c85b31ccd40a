/*
 * Navigation action for R.id.action_addCaptionToEditActions carrying a user, an optional station
 * and a library flag, without a post-add type. Each read of arguments yields a new Bundle. In it
 * the user and station are stored as Parcelable or Serializable, whichever their declared class
 * implements, or an UnsupportedOperationException is thrown. equals and hashCode cover the same
 * three fields.
 */
package app.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class AddCaptionToEditAction(
    val userDetails: UserDetails,
    val stationDetails: StationData?,
    val openedFromLibrary: Boolean
) : NavDirections {

    override val arguments: Bundle get() {
        val __result = Bundle()
        // Parcelable takes priority over Serializable when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("userDetails", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            __result.putSerializable("userDetails", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing station is written as a null entry rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            __result.putSerializable("stationDetails", this.stationDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putBoolean("openedFromLibrary", this.openedFromLibrary)
        return __result
    }

    override val actionId: Int
        get() = R.id.action_addCaptionToEditActions

    /**
     * Checks identity first, then type, then each field in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddCaptionToEditAction) {
            return false
        }
        if (userDetails != other.userDetails) {
            return false
        }
        if (stationDetails != other.stationDetails) {
            return false
        }
        return openedFromLibrary == other.openedFromLibrary
    }

    override fun hashCode(): Int {
        // A null station adds 0. With userDetails hash 5, no station and openedFromLibrary false
        // (1237), the steps give 155, then 6042.
        var result = userDetails.hashCode()
        result = result * 31 + (stationDetails?.hashCode() ?: 0)
        result = result * 31 + openedFromLibrary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddCaptionToEditActions(userDetails=$userDetails, stationDetails=$stationDetails, " +
                "openedFromLibrary=$openedFromLibrary)"
    }
}
