/*
 * Navigation directions from a single post to the comments container. Each read of arguments
 * builds a new Bundle from the three constructor values plus a fixed height of 90, a shadow flag
 * of true and an openedFromPlayer flag of false, and hashCode and toString are overridden to fold
 * those constants in.
 */
package app.navigation.actions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class CommentsNavigationAction(
    val postId: String,
    val commentId: String?,
    val openCommentReplies: Boolean
) : NavDirections {
    override val actionId get() = R.id.action_single_post_to_commentsContainer
    override val arguments get() = Bundle().apply {
        putString("postId", postId)
        putInt("heightPercentage", 90)
        putBoolean("openedFromPlayer",false)
        putBoolean("showBackgroundShadow", true)
        putString("commentId", commentId)
        putBoolean("openCommentReplies", openCommentReplies)
    }

    // The fixed arguments take part in hashCode and toString
    override fun hashCode(): Int {
        var result = postId.hashCode()
        // Folds in the constant height of 90; the constants add the same amount to every hash, so
        // actions with equal fields still hash equally.
        result = result * 31 + 90
        result = result * 31 + true.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + (commentId?.hashCode() ?: 0)
        result = result * 31 + openCommentReplies.hashCode()
        return result
    }

    override fun toString() =
        "ActionSinglePostToCommentsContainer(postId=$postId, heightPercentage=90, showBackgroundShadow=true, " +
            "openedFromPlayer=false, commentId=$commentId, openCommentReplies=$openCommentReplies)"
}
