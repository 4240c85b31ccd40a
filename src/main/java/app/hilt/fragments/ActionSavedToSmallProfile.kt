/*
 * Navigation directions from the saved list to the small profile, carrying one UserDetails. Each
 * read of arguments builds a new Bundle with that object under user_details and a false
 * openedFromLiveScreen flag. Equality and hash depend on userDetails alone.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class ActionSavedToSmallProfile(val userDetails: UserDetails) : NavDirections {
    override val actionId: Int
        get() = R.id.action_savedToSmallProfile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, so every instance takes the same branch. If
            // UserDetails fits neither interface, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("user_details", this.userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putSerializable(
                    "user_details",
                    this.userDetails as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("openedFromLiveScreen", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionSavedToSmallProfile) {
            if (this.userDetails == other.userDetails) {
                return true
            }
        }
        return false
    }

    /**
     * The fixed false flag adds 1237: a userDetails hash of 2 gives 2 * 31 + 1237 = 1299.
     */
    override fun hashCode(): Int = userDetails.hashCode() * 31 + 1237

    override fun toString(): String =
        "ActionSavedToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
