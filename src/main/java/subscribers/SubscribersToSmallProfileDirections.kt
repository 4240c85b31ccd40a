/*
 * Navigation directions for the subscribers-to-small-profile action, carrying a UserDetails value.
 * Each read of arguments builds a new Bundle that stores the details under "user_details" and sets
 * openedFromLiveScreen to false. equals, hashCode and toString treat that flag as the constant
 * false.
 */
package subscribers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class SubscribersToSmallProfileDirections(val userDetails: UserDetails) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_station_subscribers_to_small_profile

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable. A class implementing neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(com.gardenor.app.domain.model.UserDetails::class.java)) {
                result.putParcelable("user_details", this.userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.gardenor.app.domain.model.UserDetails::class.java)) {
                result.putSerializable("user_details", this.userDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    com.gardenor.app.domain.model.UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("openedFromLiveScreen", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only userDetails is compared, because the flag never varies between instances.
        return other is SubscribersToSmallProfileDirections && userDetails == other.userDetails
    }

    // openedFromLiveScreen is always false
    override fun hashCode(): Int = userDetails.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionStationSubscribersToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
