/*
 * Navigation action from the profile to the small profile destination, carrying user details and
 * whether it was opened from the live screen, which defaults to false. Each arguments read builds
 * a fresh Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable

data class ActionProfileToSmallProfile(
    val userDetails: UserDetails,
    val openedFromLiveScreen: Boolean = false
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_small_profile

	override val arguments: Bundle
					get() {
					val result = Bundle()
						// The details go under "user_details", in snake_case unlike the camelCase
						// flag key. A UserDetails implementing neither interface throws
						// UnsupportedOperationException before the flag is written.
						if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
						result.putParcelable("user_details", this.userDetails as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
						result.putSerializable("user_details", this.userDetails as Serializable)
						} else {
						throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						result.putBoolean("openedFromLiveScreen", this.openedFromLiveScreen)
						return result
					}
		}
