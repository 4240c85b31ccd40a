/*
 * Holds the arguments for the navigation step R.id.action_likedToPostActions: an owner flag, the
 * chosen menu action, optional user details, station data, the post, its upload source, and
 * removePostOnAction fixed to false. The arguments getter turns these into a Bundle. For each
 * object type it checks at read time whether to store it as Parcelable or Serializable, and it
 * throws if a type supports neither. equals, hashCode and toString cover all seven values in the
 * same order.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType
import java.io.Serializable

class LikedToPostActionsAction(
  val isOwner: Boolean,
  val actionType: PostMenuActionType,
  val userDetails: UserDetails?,
  val stationDetails: StationData,
  val displayPost: DisplayPost,
  val source: PostUploadSource
) : NavDirections {
  override val actionId: Int = R.id.action_likedToPostActions

  // Argument with a fixed value for this action.
  private val removePostOnAction: Boolean = false

  /**
   * Writes the values under string keys in declaration order into a fresh Bundle on every read. An
   * UnsupportedOperationException from any type check ends the getter without returning a partial
   * Bundle.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("isOwner", this.isOwner)
    // The check uses the declared class, not the runtime object, so every call takes the same
    // branch. Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable. A non-Parcelable Kotlin enum lands in the Serializable branch because
    // java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
      result.putParcelable("actionType", this.actionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
      result.putSerializable("actionType", this.actionType as Serializable)
    } else {
      throw UnsupportedOperationException(PostMenuActionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // userDetails may be null. The nullable casts let a null be stored under the key instead of
    // failing the cast.
    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putParcelable("userDetails", this.userDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putSerializable("userDetails", this.userDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(UserDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // stationDetails is passed to putParcelable with no cast, which compiles only if StationData
    // is a Parcelable subtype. So this first branch is the one that runs.
    if (Parcelable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putParcelable("stationDetails", this.stationDetails)
    } else if (Serializable::class.java.isAssignableFrom(StationData::class.java)) {
      result.putSerializable("stationDetails", this.stationDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(StationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DisplayPost::class.java)) {
      result.putParcelable("displayPost", this.displayPost as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DisplayPost::class.java)) {
      result.putSerializable("displayPost", this.displayPost as Serializable?)
    } else {
      throw UnsupportedOperationException(DisplayPost::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PostUploadSource::class.java)) {
      result.putSerializable("source", this.source as Serializable?)
    } else {
      throw UnsupportedOperationException(PostUploadSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("removePostOnAction", this.removePostOnAction)
    return result
  }

  /**
   * Compares the constructor values in declaration order and returns at the first mismatch.
   * removePostOnAction holds the same value in every instance, so it never decides the result.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToPostActionsAction) {
      return false
    }
    if (this.isOwner != other.isOwner) {
      return false
    }
    if (this.actionType != other.actionType) {
      return false
    }
    if (this.userDetails != other.userDetails) {
      return false
    }
    if (this.stationDetails != other.stationDetails) {
      return false
    }
    if (this.displayPost != other.displayPost) {
      return false
    }
    if (this.source != other.source) {
      return false
    }
    if (this.removePostOnAction != other.removePostOnAction) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Starts from 1231 or 1237 for true or false isOwner, then folds each field by 31. A null
    // userDetails hashes to 0 through Kotlin's Any?.hashCode(). The fixed false flag adds 1237 at
    // the end.
    var result = this.isOwner.hashCode()
    result = 31 * result + this.actionType.hashCode()
    result = 31 * result + this.userDetails.hashCode()
    result = 31 * result + this.stationDetails.hashCode()
    result = 31 * result + this.displayPost.hashCode()
    result = 31 * result + this.source.hashCode()
    result = 31 * result + this.removePostOnAction.hashCode()
    return result
  }

  override fun toString(): String = "ActionLikedToPostActions(" +
			  "isOwner=${this.isOwner}" +
			  ", " +
			  "actionType=${this.actionType}" +
			  ", " +
			  "userDetails=${this.userDetails}" +
			  ", " +
			  "stationDetails=${this.stationDetails}" +
			  ", " +
			  "displayPost=${this.displayPost}" +
			  ", " +
			  "source=${this.source}" +
			  ", " +
			  "removePostOnAction=${this.removePostOnAction}" +
			  ")"
}
