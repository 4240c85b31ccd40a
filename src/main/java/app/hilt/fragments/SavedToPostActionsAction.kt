/*
 * Holds the arguments for the navigation step R.id.action_savedToPostActions: an owner flag, the
 * menu action, optional user details, station data, the post, its upload source, and
 * removePostOnAction fixed to true. The getter stores each object value as Parcelable or
 * Serializable, choosing by the declared class at read time, and throws
 * UnsupportedOperationException when a type supports neither. equals, hashCode and toString cover
 * the same seven values in the same order.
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

class SavedToPostActionsAction(
  val isOwner: Boolean,
  val actionType: PostMenuActionType,
  val userDetails: UserDetails?,
  val stationDetails: StationData,
  val displayPost: DisplayPost,
  val source: PostUploadSource
) : NavDirections {
  override val actionId: Int = R.id.action_savedToPostActions

  // Argument with a fixed value for this action.
  private val removePostOnAction: Boolean = true

  /**
   * Writes all values into a new Bundle on every read. A type check that throws stops the getter
   * before removePostOnAction is added or anything is returned.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("isOwner", this.isOwner)
    // The branch depends only on the declared class, so every call takes the same path. Parcelable
    // is preferred when a type implements both interfaces. A non-Parcelable Kotlin enum falls to
    // Serializable because java.lang.Enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
      result.putParcelable("actionType", this.actionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostMenuActionType::class.java)) {
      result.putSerializable("actionType", this.actionType as Serializable)
    } else {
      throw UnsupportedOperationException(PostMenuActionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable casts accept a null userDetails, and the null is then stored under the key.
    if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putParcelable("userDetails", this.userDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
      result.putSerializable("userDetails", this.userDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(UserDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // No cast is needed here, which compiles only if StationData is a Parcelable subtype. So this
    // branch is the one taken.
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
    // true for every instance of this step. It is the only argument that differs from the
    // liked-screen post actions step.
    result.putBoolean("removePostOnAction", this.removePostOnAction)
    return result
  }

  /**
   * Returns at the first differing constructor value. The fixed removePostOnAction never differs
   * between instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SavedToPostActionsAction) {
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
    // isOwner starts the fold as 1231 or 1237. A null userDetails adds 0 through Any?.hashCode(),
    // and the fixed true flag adds 1231 last.
    var result = this.isOwner.hashCode()
    result = 31 * result + this.actionType.hashCode()
    result = 31 * result + this.userDetails.hashCode()
    result = 31 * result + this.stationDetails.hashCode()
    result = 31 * result + this.displayPost.hashCode()
    result = 31 * result + this.source.hashCode()
    result = 31 * result + this.removePostOnAction.hashCode()
    return result
  }

  override fun toString(): String = "ActionSavedToPostActions(" +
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
