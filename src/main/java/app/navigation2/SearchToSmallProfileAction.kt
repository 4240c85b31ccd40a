/*
 * Navigation direction to R.id.search_to_small_profile carrying one UserDetails object, stored as
 * Parcelable or Serializable according to the interface its class implements, plus a fixed
 * openedFromLiveScreen = false.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class SearchToSmallProfileAction(val userDetails: UserDetails) :
    NavDirections {
    override val actionId: Int
        get() = R.id.search_to_small_profile

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
                // The key here is user_details in snake case, unlike the camelCase userDetails key
                // used by SearchToPostActionsAction, so the destination argument must carry this
                // exact name.
                bundle.putParcelable("user_details", userDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                bundle.putSerializable("user_details", userDetails as Serializable)
            }
            else {
                // Reached only if UserDetails implements neither interface; the check runs on
                // every read of arguments.
                throw UnsupportedOperationException("${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("openedFromLiveScreen", false)
            return bundle
        }

    // The fixed openedFromLiveScreen = false argument is part of the hash as 1237.
    override fun hashCode(): Int = userDetails.hashCode() * 31 + 1237

    override fun toString(): String =
        "ActionActualSearchToSmallProfile(userDetails=$userDetails, openedFromLiveScreen=false)"
}
