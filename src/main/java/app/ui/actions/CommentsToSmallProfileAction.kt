/*
 * Builds the navigation request that carries a UserDetails value from the comments screen to the
 * small profile details screen. actionId names the destination action, and arguments packs the
 * value under "user_details" together with an openedFromLiveScreen flag that is fixed at false.
 */
package app.ui.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class CommentsToSmallProfileAction(val userDetails: UserDetails) : NavDirections {
    override val actionId: Int
        get() = R.id.action_commentsContainer_to_smallProfileDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not from the instance. Parcelable is
            // preferred and Serializable is the fallback; a class that is neither makes reading
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                result.putParcelable("user_details", this.userDetails as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                    throw UnsupportedOperationException(
                        UserDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("user_details", this.userDetails as Serializable)
            }

            result.putBoolean("openedFromLiveScreen", false)
            return result
        }

    // openedFromLiveScreen is always false and still takes part in the hash
    override fun hashCode(): Int = userDetails.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ActionCommentsContainerToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
