/*
 * Describes the navigation step R.id.action_savedToCommentsContainer for a post's comments. It
 * carries the postId plus five fixed settings: heightPercentage 90, openedFromPlayer false,
 * showBackgroundShadow true, a null commentId and openCommentReplies false. Only postId varies, so
 * two instances are equal exactly when their ids match.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class SavedToCommentsContainerAction(
  val postId: String
) : NavDirections {
  override val actionId: Int = R.id.action_savedToCommentsContainer

  // Arguments with fixed values for this action.
  private val heightPercentage: Int = 90
  private val openedFromPlayer: Boolean = false
  private val showBackgroundShadow: Boolean = true
  private val commentId: String? = null
  private val openCommentReplies: Boolean = false

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putInt("heightPercentage", this.heightPercentage)
    result.putBoolean("openedFromPlayer", this.openedFromPlayer)
    result.putBoolean("showBackgroundShadow", this.showBackgroundShadow)
    // The commentId is always null here, and it is stored as an explicit null value under its key.
    result.putString("commentId", this.commentId)
    result.putBoolean("openCommentReplies", this.openCommentReplies)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SavedToCommentsContainerAction) {
      return false
    }
    if (this.postId != other.postId) {
      return false
    }
    if (this.heightPercentage != other.heightPercentage) {
      return false
    }
    if (this.openedFromPlayer != other.openedFromPlayer) {
      return false
    }
    if (this.showBackgroundShadow != other.showBackgroundShadow) {
      return false
    }
    if (this.commentId != other.commentId) {
      return false
    }
    if (this.openCommentReplies != other.openCommentReplies) {
      return false
    }
    return true
  }

  /**
   * Folds showBackgroundShadow before openedFromPlayer, and toString uses the same order. The
   * covered fields match equals, so equal instances still hash alike.
   */
  override fun hashCode(): Int {
    var result = this.postId.hashCode()
    // An Int is its own hash, so 90 is added directly. After this step the result is 31 *
    // postId.hashCode() + 90.
    result = 31 * result + this.heightPercentage
    // true hashes to 1231, giving 961 * postId.hashCode() + 2790 + 1231 at this point.
    result = 31 * result + this.showBackgroundShadow.hashCode()
    result = 31 * result + this.openedFromPlayer.hashCode()
    // commentId is always null, so Any?.hashCode() adds 0 here.
    result = 31 * result + this.commentId.hashCode()
    result = 31 * result + this.openCommentReplies.hashCode()
    return result
  }

  override fun toString(): String =
	  "ActionSavedToCommentsContainer(" +
			  "postId=${this.postId}" +
			  ", " +
			  "heightPercentage=${this.heightPercentage}" +
			  ", " +
			  "showBackgroundShadow=${this.showBackgroundShadow}" +
			  ", " +
			  "openedFromPlayer=${this.openedFromPlayer}" +
			  ", " +
			  "commentId=${this.commentId}" +
			  ", " +
			  "openCommentReplies=${this.openCommentReplies}" +
			  ")"
}
