/*
 * Describes the navigation step R.id.action_likedToStation. It carries a station id and its
 * StationType category, and fixes isOwner, openListenersScreen and openRequestsScreen to false.
 * The getter writes the id, then the category, then the three flags. Equality and hashing cover
 * all five values in that same order, so only the id and category tell instances apart.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class LikedToStationAction(
  val stationId: String,
  val category: StationType
) : NavDirections {
  override val actionId: Int = R.id.action_likedToStation

  // Arguments with fixed values for this action.
  private val isOwner: Boolean = false
  private val openListenersScreen: Boolean = false
  private val openRequestsScreen: Boolean = false

  /**
   * Builds a new Bundle on every read, so changes a caller makes to it stay local.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    // There is no else branch here. A StationType that is neither Parcelable nor Serializable
    // leaves the category key out of the Bundle, and no exception is raised. A non-Parcelable
    // Kotlin enum takes the Serializable branch.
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToStationAction) {
      return false
    }
    if (this.stationId != other.stationId) {
      return false
    }
    if (this.category != other.category) {
      return false
    }
    if (this.isOwner != other.isOwner) {
      return false
    }
    if (this.openListenersScreen != other.openListenersScreen) {
      return false
    }
    if (this.openRequestsScreen != other.openRequestsScreen) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = this.stationId.hashCode()
    // After the category, each of the three false flags applies r = 31 * r + 1237 in turn,
    // wrapping on Int overflow.
    result = 31 * result + this.category.hashCode()
    result = 31 * result + this.isOwner.hashCode()
    result = 31 * result + this.openListenersScreen.hashCode()
    result = 31 * result + this.openRequestsScreen.hashCode()
    return result
  }

  override fun toString(): String = "ActionLikedToStation(" +
			  "stationId=${this.stationId}" +
			  ", " +
			  "category=${this.category}" +
			  ", " +
			  "isOwner=${this.isOwner}" +
			  ", " +
			  "openListenersScreen=${this.openListenersScreen}" +
			  ", " +
			  "openRequestsScreen=${this.openRequestsScreen}" +
			  ")"
}
