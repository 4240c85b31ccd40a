/*
 * Navigation action from the profile to the become-creator destination, carrying one CreatorStatus
 * argument. Each read of arguments builds a new Bundle and stores status under "status": as
 * Parcelable if CreatorStatus implements it, otherwise as Serializable. If it implements neither,
 * the read throws UnsupportedOperationException.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import java.io.Serializable

data class ActionProfileToBecomeCreator(
    val status: CreatorStatus
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_become_creator

	override val arguments: Bundle
					get() {
					val result = Bundle()
						if (Parcelable::class.java.isAssignableFrom(CreatorStatus::class.java)) {
						result.putParcelable("status", this.status as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(CreatorStatus::class.java)) {
						result.putSerializable("status", this.status as Serializable)
						} else {
						throw UnsupportedOperationException(CreatorStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
						}
						return result
					}
		}
