/*
 * Describes the navigation step R.id.action_savedToPostLikedBy, whose only argument is postId. The
 * Bundle, equality and hash all derive from that id, and the hash equals postId.hashCode().
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class SavedToPostLikedByAction(
  val postId: String
) : NavDirections {
  override val actionId: Int = R.id.action_savedToPostLikedBy

  /**
   * Each read returns a new Bundle holding just the postId string.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("postId", this.postId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SavedToPostLikedByAction) {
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

  override fun toString(): String = "ActionSavedToPostLikedBy(" +
			  "postId=${this.postId}" +
			  ")"
}
