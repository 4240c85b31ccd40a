/*
 * Builds the arguments for navigating along the action with id
 * action_edit_actions_to_audio_recorder, with the same four values as the audio-files action but
 * in a different constructor order. The navigation library reads actionId for the destination and
 * arguments for the Bundle that the destination receives.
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

public data class ActionEditActionsToAudioRecorder(
    public val userDetails: UserDetails,
  public val stationDetails: StationData?,
  public val openedFromLibrary: Boolean,
  public val postAddType: PostAddType
) : NavDirections {
  public override val actionId: Int = R.id.action_edit_actions_to_audio_recorder

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    // A new Bundle is filled on each read of arguments, with every value keyed by its property
    // name.
    val result = Bundle()
    // Each type is tested for Parcelable first, then Serializable; a type that is neither makes
    // this getter throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putParcelable("userDetails", this.userDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putSerializable("userDetails", this.userDetails as Serializable)
    } else {
      throw UnsupportedOperationException(UserDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
      // A null stationDetails passes the nullable cast and is stored as null.
      result.putParcelable("stationDetails", this.stationDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putSerializable("stationDetails", this.stationDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(StationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Putting the Boolean between the other values does not matter, since the destination looks
    // values up by key.
    result.putBoolean("openedFromLibrary", this.openedFromLibrary)
    if (Parcelable::class.java.isAssignableFrom(PostAddType::class.java)) {
      result.putParcelable("postAddType", this.postAddType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostAddType::class.java)) {
      result.putSerializable("postAddType", this.postAddType as Serializable)
    } else {
      throw UnsupportedOperationException(PostAddType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
