/*
 * Builds the arguments for navigating along the action with id action_edit_actions_to_audio_files,
 * carrying the user, an optional station, the post type and whether the screen was opened from the
 * library. The navigation library reads actionId to find the destination and reads arguments to
 * get the Bundle the destination will receive.
 */
package editactions

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionEditActionsToAudioFiles(
    public val userDetails: UserDetails,
  public val stationDetails: StationData?,
  public val postAddType: PostAddType,
  public val openedFromLibrary: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_edit_actions_to_audio_files

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check is on the declared class, not the value: Parcelable wins over Serializable, and a
    // class that is neither throws only at the moment arguments is read.
    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putParcelable("userDetails", this.userDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putSerializable("userDetails", this.userDetails as Serializable)
    } else {
      throw UnsupportedOperationException(UserDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
      // The nullable cast lets a null stationDetails be stored under its key instead of failing
      // the cast.
      result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putSerializable("stationDetails", this.stationDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(StationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
      result.putParcelable("postAddType", this.postAddType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
      result.putSerializable("postAddType", this.postAddType as Serializable)
    } else {
      throw UnsupportedOperationException(PostAddType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("openedFromLibrary", this.openedFromLibrary)
    return result
  }
}
