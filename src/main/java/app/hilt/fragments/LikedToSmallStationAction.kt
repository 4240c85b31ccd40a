/*
 * Wraps StationData for the navigation step R.id.action_likedToSmallStation, with
 * openedFromLiveScreen fixed to false. The arguments getter puts the station under stationDetails
 * and then adds the flag. Equality and hashing depend on the station data and that flag, so
 * instances with equal station data are interchangeable.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData
import java.io.Serializable

class LikedToSmallStationAction(
  val stationDetails: StationData
) : NavDirections {
  override val actionId: Int = R.id.action_likedToSmallStation

  // Argument with a fixed value for this action.
  private val openedFromLiveScreen: Boolean = false

  override val arguments: Bundle get() {
    val result = Bundle()
    // stationDetails goes to putParcelable with no cast, which compiles only if StationData is
    // Parcelable. So this branch is the one that runs, and the Serializable and throwing branches
    // are not reached.
    if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putParcelable("stationDetails", this.stationDetails)
    } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putSerializable("stationDetails", this.stationDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(StationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written after the station, so it appears in the Bundle only when storing the station
    // succeeded.
    result.putBoolean("openedFromLiveScreen", this.openedFromLiveScreen)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToSmallStationAction) {
      return false
    }
    if (this.stationDetails != other.stationDetails) {
      return false
    }
    if (this.openedFromLiveScreen != other.openedFromLiveScreen) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Equals stationDetails.hashCode() * 31 + 1237 for the false flag. For example, a station hash
    // of 10 gives 1547.
    var result = this.stationDetails.hashCode()
    result = 31 * result + this.openedFromLiveScreen.hashCode()
    return result
  }

  override fun toString(): String =
	  "ActionLikedToSmallStation(" +
			  "stationDetails=${this.stationDetails}" +
			  ", " +
			  "openedFromLiveScreen=${this.openedFromLiveScreen}" +
			  ")"
}
