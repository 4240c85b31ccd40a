/*
 * Navigation action toward a profile destination that puts the user details under "user_details"
 * together with a fixed true openedFromLiveScreen flag. The flag is not a constructor property, so
 * the generated equals compares only userDetails. The hashCode and toString overrides include the
 * constant.
 */
package home

import android.os.Bundle
import com.gardenor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class UserContent(
    val userDetails: UserDetails
) : NavDirections {
    override val actionId: Int = R.id.action_live_to_smallProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putParcelable("user_details", this.userDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putSerializable("user_details", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Added only after the details are stored, and always with the value true.
        result.putBoolean("openedFromLiveScreen", true)
        return result
    }

    // openedFromLiveScreen is always true
    override fun hashCode(): Int = userDetails.hashCode() * 31 + true.hashCode()

    /**
     * Prints the constant flag beside the user details.
     */
    override fun toString(): String =
        "ActionLiveToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=true)"
}
