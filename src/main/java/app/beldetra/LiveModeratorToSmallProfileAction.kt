/*
 * Navigation directions that open the small profile from the live moderator actions, carrying a
 * user and an always-true openedFromLiveScreen flag.
 */
package app.beldetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class LiveModeratorToSmallProfileAction(val userDetails:UserDetails):NavDirections{
    override val actionId: Int get() = R.id.action_liveModeratorActions_to_smallProfile
    override val arguments: Bundle get() {
        val result = Bundle()
        // The type check runs each time arguments are read; a UserDetails that is neither
        // Parcelable nor Serializable makes that read throw.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putParcelable("user_details", this.userDetails as Parcelable) }
        else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putSerializable("user_details", this.userDetails as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is constant, so the data-class equals compares userDetails alone, consistent
        // with hashCode.
        result.putBoolean("openedFromLiveScreen",true)
        return result
    }

    // 1231 is the hash code of the always-true openedFromLiveScreen flag
    override fun hashCode(): Int = userDetails.hashCode() * 31 + 1231

    override fun toString(): String =
        "ActionLiveModeratorActionsToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=true)"
}
