/*
 * Navigation action from the profile to the player description screen. Reading arguments yields a
 * new Bundle holding the description string, plus the DescriptionType under "type". The type is
 * put as Parcelable when that class implements it, otherwise as Serializable; a DescriptionType
 * implementing neither makes the read throw UnsupportedOperationException.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.ui.home.player.description.DescriptionType
import java.io.Serializable

data class ActionProfileToPlayerDescription(
    val description: String,
    val type: DescriptionType
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_playerDescription

	override val arguments: Bundle
					get() {
					val result = Bundle()
						result.putString("description", this.description)
						if (Parcelable::class.java.isAssignableFrom(DescriptionType::class.java)) {
						result.putParcelable("type", this.type as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(DescriptionType::class.java)) {
						result.putSerializable("type", this.type as Serializable)
						} else {
						throw UnsupportedOperationException(DescriptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						return result
					}
		}
