/*
 * Sends a user's details from the feed to the small profile screen, with openedFromLiveScreen
 * fixed at false. The details go into a fresh Bundle as Parcelable or Serializable, chosen by
 * which interface UserDetails implements.
 */
package app.feed.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class ActionFeedToSmallProfile(
    val userDetails: UserDetails
) : NavDirections {
    override val actionId = R.id.ActionFeedToSmallProfile
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                // Stored under user_details, a different key from the userDetails used by
                // ActionFeedToPostActions.
                putParcelable("user_details", userDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                putSerializable("user_details", userDetails as Serializable?)
            } else {
                // Thrown while arguments is being read, when UserDetails implements neither
                // interface.
                throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("openedFromLiveScreen", false)
        }

    // openedFromLiveScreen is always false but still takes part in the hash
    override fun hashCode(): Int =
        userDetails.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionFeedToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
