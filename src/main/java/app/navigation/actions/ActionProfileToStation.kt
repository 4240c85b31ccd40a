/*
 * Navigation action from the profile to a station, carrying its id, its StationType category, an
 * ownership flag and two flags, false by default, for opening the listeners or requests screen.
 * Each arguments read fills a new Bundle under the property names.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

data class ActionProfileToStation(
    val stationId: String,
    val category: StationType,
    val isOwner: Boolean,
    val openListenersScreen: Boolean = false,
    val openRequestsScreen: Boolean = false
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_station

	override val arguments: Bundle
					get() {
					val result = Bundle()
						result.putString("stationId", this.stationId)
						// category is put as Parcelable when StationType implements it, otherwise
						// as Serializable when that interface holds.
						if (Parcelable::class.java.isAssignableFrom(StationType::class.java)) {
						result.putParcelable("category", this.category as Parcelable)
						} else if (Serializable::class.java.isAssignableFrom(StationType::class.java)) {
						result.putSerializable("category", this.category as Serializable)
						}
						result.putBoolean("isOwner", this.isOwner)
						result.putBoolean("openListenersScreen", this.openListenersScreen)
						result.putBoolean("openRequestsScreen", this.openRequestsScreen)
						return result
					}
		}
