/*
 * Navigation direction carrying userDetails. The arguments Bundle is rebuilt on each read:
 * userDetails is stored as Parcelable or Serializable depending on what its class implements,
 * stationDetails is always null and openedFromLibrary always false. So only userDetails takes part
 * in equality, hashing and toString.
 */
package app.home.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class ActionFeedActionsToAddAudio (
    val userDetails: UserDetails
) : NavDirections {
    override val actionId: Int
        get() = 2131361985

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not the runtime object; a class
            // implementing neither interface makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("userDetails", this.userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable("userDetails", this.userDetails as Serializable)
            } else {
                throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
                // Still written as an explicit null entry so the key exists in the Bundle.
                result.putParcelable("stationDetails", null)
            } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
                result.putSerializable("stationDetails", null)
            } else {
                throw UnsupportedOperationException(StationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("openedFromLibrary", false)
            return result
        }

    // stationDetails is always null and openedFromLibrary always false
    override fun hashCode(): Int = userDetails.hashCode() * 961 + 1237

    /**
     * Matches the constants written into arguments.
     */
    override fun toString(): String =
        "ActionFeedActionsToAddAudio(userDetails=$userDetails, stationDetails=null, openedFromLibrary=false)"

}
