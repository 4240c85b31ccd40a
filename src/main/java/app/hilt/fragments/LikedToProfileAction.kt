/*
 * Describes the navigation step R.id.action_likedToProfile. It takes no constructor arguments:
 * userId is fixed to null and openFollowersScreen to false, so every instance is equal to every
 * other.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class LikedToProfileAction : NavDirections {
  override val actionId: Int = R.id.action_likedToProfile

  // Arguments with fixed values for this action.
  private val userId: String? = null
  private val openFollowersScreen: Boolean = false

  override val arguments: Bundle get() {
    val result = Bundle()
    // putString records the null userId under its key rather than leaving the key out.
    result.putString("userId", this.userId)
    result.putBoolean("openFollowersScreen", this.openFollowersScreen)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToProfileAction) {
      return false
    }
    if (this.userId != other.userId) {
      return false
    }
    if (this.openFollowersScreen != other.openFollowersScreen) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // userId is always null, so Any?.hashCode() gives 0, and every instance hashes to 31 * 0 +
    // 1237 = 1237.
    var result = this.userId.hashCode()
    result = 31 * result + this.openFollowersScreen.hashCode()
    return result
  }

  override fun toString(): String = "ActionLikedToProfile(" +
			  "userId=${this.userId}" +
			  ", " +
			  "openFollowersScreen=${this.openFollowersScreen}" +
			  ")"
}
