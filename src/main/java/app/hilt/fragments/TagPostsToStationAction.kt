/*
 * Describes the navigation step R.id.action_tagPostsToStation. It carries a station id and
 * StationType category, and fixes isOwner, openListenersScreen and openRequestsScreen to false.
 * The getter writes the id, then the category, then the flags. Equality and hashing cover all five
 * values, so two instances match when their id and category are equal.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationType
import java.io.Serializable

class TagPostsToStationAction(
  val stationId: String,
  val category: StationType
) : NavDirections {
  override val actionId: Int = R.id.action_tagPostsToStation

  // Arguments with fixed values for this action.
  private val isOwner: Boolean = false
  private val openListenersScreen: Boolean = false
  private val openRequestsScreen: Boolean = false

  /**
   * Each read builds a fresh Bundle, in the same key order that equals and hashCode follow.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    // There is no else branch. If StationType were neither Parcelable nor Serializable, the
    // category key would simply be absent from the Bundle, with no exception. A non-Parcelable
    // Kotlin enum is stored as Serializable.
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
    if (other == null || other !is TagPostsToStationAction) {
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
    // Each of the three false flags then applies r = 31 * r + 1237, wrapping on Int overflow.
    result = 31 * result + this.category.hashCode()
    result = 31 * result + this.isOwner.hashCode()
    result = 31 * result + this.openListenersScreen.hashCode()
    result = 31 * result + this.openRequestsScreen.hashCode()
    return result
  }

  override fun toString(): String =
	  "ActionTagPostsToStation(" +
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
