/*
 * Navigation action from the profile to the comments container. Only postId is required; the other
 * five arguments fall back to defaults, such as a height percentage of 90. Every read of arguments
 * copies all six values into a new Bundle under their property names, and a null commentId is
 * stored as a null string.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionProfileToCommentsContainer(
    val postId: String,
    val heightPercentage: Int = 90,
    val showBackgroundShadow: Boolean = true,
    val openedFromPlayer: Boolean = false,
    val commentId: String? = null,
    val openCommentReplies: Boolean = false
) : NavDirections {

  override val actionId: Int = R.id.action_profile_to_commentsContainer

	override val arguments: Bundle
					get() {
					val result = Bundle()
						result.putString("postId", this.postId)
						result.putInt("heightPercentage", this.heightPercentage)
						result.putBoolean("openedFromPlayer", this.openedFromPlayer)
						result.putBoolean("showBackgroundShadow", this.showBackgroundShadow)
						result.putString("commentId", this.commentId)
						result.putBoolean("openCommentReplies", this.openCommentReplies)
						return result
					}
		}
