/*
 * Wraps a non-null UserDetails for the navigation step R.id.action_likedToSmallProfile, along with
 * openedFromLiveScreen fixed to false. The arguments getter stores the details under the key
 * user_details, choosing Parcelable or Serializable by checking the declared class. Equality and
 * hashing depend only on userDetails and the fixed flag.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

class LikedToSmallProfileAction(
  val userDetails: UserDetails
) : NavDirections {
  override val actionId: Int = R.id.action_likedToSmallProfile

  // Argument with a fixed value for this action.
  private val openedFromLiveScreen: Boolean = false

  override val arguments: Bundle get() {
    val result = Bundle()
    // The casts are non-null because the constructor does not accept a null userDetails. If
    // UserDetails implements neither interface, the getter throws before the flag is written.
    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putParcelable("user_details", this.userDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putSerializable("user_details", this.userDetails as Serializable)
    } else {
      throw UnsupportedOperationException(UserDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Added only after the user details were stored successfully.
    result.putBoolean("openedFromLiveScreen", this.openedFromLiveScreen)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToSmallProfileAction) {
      return false
    }
    if (this.userDetails != other.userDetails) {
      return false
    }
    if (this.openedFromLiveScreen != other.openedFromLiveScreen) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Equals userDetails.hashCode() * 31 + 1237, since the flag is always false.
    var result = this.userDetails.hashCode()
    result = 31 * result + this.openedFromLiveScreen.hashCode()
    return result
  }

  override fun toString(): String =
	  "ActionLikedToSmallProfile(" +
			  "userDetails=${this.userDetails}" +
			  ", " +
			  "openedFromLiveScreen=${this.openedFromLiveScreen}" +
			  ")"
}
