/*
 * Navigation directions from a single post to the small profile destination. Each read of
 * arguments builds a new Bundle holding userDetails under the key user_details, as Parcelable or
 * Serializable depending on its class, plus openedFromLiveScreen fixed at false. A class
 * implementing neither makes the read throw UnsupportedOperationException.
 */
package app.navigation.actions3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class SmallProfileNavigationAction(
    val userDetails: UserDetails
) : NavDirections {
    override val actionId get() = R.id.action_single_post_to_small_profile
    override val arguments get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            putParcelable("user_details", userDetails as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            putSerializable("user_details", userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(UserDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This fixed flag is also the false term in hashCode and appears in toString.
        putBoolean("openedFromLiveScreen", false)
    }

    // The fixed argument takes part in hashCode and toString
    override fun hashCode(): Int = userDetails.hashCode() * 31 + false.hashCode()

    override fun toString() =
        "ActionSinglePostToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
