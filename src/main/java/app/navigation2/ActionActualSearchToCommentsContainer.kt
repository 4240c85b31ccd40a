/*
 * Navigation action from search to the comments screen, whose only variable argument is postId.
 * Its bundle always pairs the id with fixed values: 90 for heightPercentage, shadow on, not opened
 * from the player, no commentId and replies closed. toString prints those same constants.
 */
package app.navigation2

import android.os.Bundle
import com.gardenor.app.R
import androidx.navigation.NavDirections

class ActionActualSearchToCommentsContainer(
  public val postId: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_actualSearch_to_commentsContainer

  override val arguments: Bundle
    get() {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putInt("heightPercentage", 90)
    result.putBoolean("openedFromPlayer", false)
    result.putBoolean("showBackgroundShadow", true)
    // commentId is written even though it is null, so the bundle still holds the key with a null
    // value.
    result.putString("commentId", null as String?)
    result.putBoolean("openCommentReplies", false)
    return result
  }

  /**
   * Only postId is compared, since every other argument is a constant.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionActualSearchToCommentsContainer) return false
    if (this.postId != other.postId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = postId.hashCode()
    result = 31 * result + (90)
    result = 31 * result + (true.hashCode())
    result = 31 * result + (false.hashCode())
    // commentId is always null
    result = 31 * result
    result = 31 * result + (false.hashCode())
    return result
  }

  public override fun toString(): String = "ActionActualSearchToCommentsContainer(" +
      "postId=${postId}, " +
      "heightPercentage=90, " +
      "showBackgroundShadow=true, " +
      "openedFromPlayer=false, " +
      "commentId=null, " +
      "openCommentReplies=false)"
}
