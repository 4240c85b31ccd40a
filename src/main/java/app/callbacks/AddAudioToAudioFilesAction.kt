/*
 * Describes one navigation action, identified by R.id.action_addAudioToAudioFiles, that carries a
 * user, an optional station, a post-add type and a library flag to its destination. Each read of
 * arguments builds a new Bundle. For each object field it checks the declared class at runtime to
 * choose Parcelable or Serializable storage, and it throws if a class supports neither. Equality,
 * hashing and the text form all use the same four fields, so two actions with equal values are
 * interchangeable.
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

class AddAudioToAudioFilesAction(
    val postAddType: PostAddType,
    val stationDetails: StationData?,
    val userDetails: UserDetails,
    val openedFromLibrary: Boolean
) : NavDirections {

    override val arguments: Bundle get() {
        val __result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. The test is on the declared type, so its outcome is the same for every
        // instance.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("userDetails", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            __result.putSerializable("userDetails", this.userDetails as Serializable)
        } else {
            // The exception surfaces only when arguments is read, not when the action is
            // constructed.
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // stationDetails may be null; the nullable casts let null through, so the key is still
        // written with a null value.
        if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
            __result.putSerializable("stationDetails", this.stationDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(StationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum class passes the Serializable test, since Java enums are serializable.
        if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
            __result.putParcelable("postAddType", this.postAddType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
            __result.putSerializable("postAddType", this.postAddType as Serializable)
        } else {
            throw UnsupportedOperationException(PostAddType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putBoolean("openedFromLibrary", this.openedFromLibrary)
        return __result
    }

    override val actionId: Int
        get() = R.id.action_addAudioToAudioFiles

    /**
     * Returns false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddAudioToAudioFilesAction) {
            return false
        }
        if (userDetails != other.userDetails) {
            return false
        }
        if (stationDetails != other.stationDetails) {
            return false
        }
        if (postAddType != other.postAddType) {
            return false
        }
        return openedFromLibrary == other.openedFromLibrary
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31, and a null station counts as 0. With userDetails
        // hash 1, no station, postAddType hash 2 and openedFromLibrary true (1231), the steps give
        // 31, then 963, then 31084.
        var result = userDetails.hashCode()
        result = result * 31 + (stationDetails?.hashCode() ?: 0)
        result = result * 31 + postAddType.hashCode()
        result = result * 31 + openedFromLibrary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddAudioToAudioFiles(userDetails=$userDetails, stationDetails=$stationDetails, " +
                "postAddType=$postAddType, openedFromLibrary=$openedFromLibrary)"
    }
}
