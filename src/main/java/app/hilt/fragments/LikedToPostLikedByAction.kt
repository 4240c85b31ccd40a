/*
 * Describes the navigation step R.id.action_likedToPostLikedBy with a single postId argument.
 * Equality, hash and text form all come from that id alone, so the hash is exactly
 * postId.hashCode().
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class LikedToPostLikedByAction(
  val postId: String
) : NavDirections {
  override val actionId: Int = R.id.action_likedToPostLikedBy

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("postId", this.postId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LikedToPostLikedByAction) {
      return false
    }
    if (this.postId != other.postId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = this.postId.hashCode()
    return result
  }

  override fun toString(): String = "ActionLikedToPostLikedBy(" +
			  "postId=${this.postId}" +
			  ")"
}
