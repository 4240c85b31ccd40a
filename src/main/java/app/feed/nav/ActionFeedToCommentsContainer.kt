/*
 * Describes one navigation step from the feed to the comments container for a single post. Only
 * postId varies; each read of arguments builds a new Bundle that adds five fixed values, and
 * hashCode and toString repeat those same constants.
 */
package app.feed.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionFeedToCommentsContainer(
    val postId: String
) : NavDirections {
    override val actionId = R.id.ActionFeedToCommentsContainer
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("postId", postId)
            putInt("heightPercentage", 90)
            putBoolean("openedFromPlayer", false)
            putBoolean("showBackgroundShadow", true)
            // A null string is stored, so the key is present but holds no comment id.
            putString("commentId", null)
            putBoolean("openCommentReplies", false)
        }

    // The fixed arguments still take part in the hash; the null commentId adds 0
    override fun hashCode(): Int =
        (((postId.hashCode() * 31 + 90) * 31 + true.hashCode()) * 31 + false.hashCode()) * 961 + false.hashCode()

    override fun toString(): String =
        "ActionFeedToCommentsContainer(postId=$postId, heightPercentage=90, showBackgroundShadow=true, openedFromPlayer=false, commentId=null, openCommentReplies=false)"
}
