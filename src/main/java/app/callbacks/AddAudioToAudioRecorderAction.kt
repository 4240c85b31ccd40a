/*
 * Navigation action for R.id.action_addAudioToAudioRecorder with the same four values as the
 * audio-files action. It differs only in destination and in the order in which fields are written,
 * compared and hashed. arguments creates a fresh Bundle on every access, storing user, station and
 * post-add type as Parcelable or Serializable according to what each declared class implements. It
 * throws UnsupportedOperationException when a class offers neither. equals, hashCode and toString
 * agree on the four fields.
 */
package app.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class AddAudioToAudioRecorderAction(
    val postAddType: PostAddType,
    val stationDetails: StationData?,
    val userDetails: UserDetails,
    val openedFromLibrary: Boolean
) : NavDirections {

    override val arguments: Bundle get() {
        val __result = Bundle()
        // Because the check uses the class and not the value, the chosen branch never changes
        // between calls; Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("userDetails", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            __result.putSerializable("userDetails", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stationDetails passes the nullable cast and is stored as a null entry under its
        // key.
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            __result.putSerializable("stationDetails", this.stationDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written before postAddType here; key order in a Bundle has no effect on
        // lookup by name.
        __result.putBoolean("openedFromLibrary", this.openedFromLibrary)
        if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
            __result.putParcelable("postAddType", this.postAddType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
            __result.putSerializable("postAddType", this.postAddType as Serializable)
        } else {
            throw UnsupportedOperationException(PostAddType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    override val actionId: Int
        get() = R.id.action_addAudioToAudioRecorder

    /**
     * Returns false at the first differing field, checking openedFromLibrary before postAddType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddAudioToAudioRecorderAction) {
            return false
        }
        if (userDetails != other.userDetails) {
            return false
        }
        if (stationDetails != other.stationDetails) {
            return false
        }
        if (openedFromLibrary != other.openedFromLibrary) {
            return false
        }
        return postAddType == other.postAddType
    }

    override fun hashCode(): Int {
        // Hash order differs from the audio-files action. With userDetails hash 1, no station (0),
        // openedFromLibrary true (1231) and postAddType hash 2, the steps give 31, then 2192, then
        // 67954.
        var result = userDetails.hashCode()
        result = result * 31 + (stationDetails?.hashCode() ?: 0)
        result = result * 31 + openedFromLibrary.hashCode()
        result = result * 31 + postAddType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddAudioToAudioRecorder(userDetails=$userDetails, stationDetails=$stationDetails, " +
                "openedFromLibrary=$openedFromLibrary, postAddType=$postAddType)"
    }
}
