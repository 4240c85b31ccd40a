/*
 * Navigation action from tagged posts to a small profile view. It stores the user details under
 * the user_details key together with a fixed openedFromLiveScreen of false.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class PostToSmallProfileAction(val userDetails: UserDetails) : NavDirections {
    override val actionId = com.gardenor.app.R.id.actionTagPostsToSmallProfile

    override val arguments: Bundle get() = Bundle().apply {
        when {
            // The runtime check stores the value as Parcelable if UserDetails implements it and as
            // Serializable otherwise. If UserDetails implements neither, reading arguments throws
            // UnsupportedOperationException.
            Parcelable::class.java.isAssignableFrom(UserDetails::class.java) -> {
                this.putParcelable("user_details", userDetails as Parcelable)
            }
            else -> {
                if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
                    this.putSerializable("user_details", userDetails as Serializable)
                } else {
                    throw UnsupportedOperationException("${UserDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
        // Always false for this action, so equals leaves it out.
        putBoolean("openedFromLiveScreen", false)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is PostToSmallProfileAction && this.userDetails == other.userDetails -> true
        else -> false
    }

    /**
     * 1237 is the Boolean hash of the fixed false flag.
     */
    override fun hashCode() = userDetails.hashCode() * 31 + 1237

    override fun toString() = buildString {
        append("ActionTagPostsToSmallProfile(userDetails=")
        append(userDetails)
        append(", openedFromLiveScreen=")
        append(false)
        append(')')
    }
}
