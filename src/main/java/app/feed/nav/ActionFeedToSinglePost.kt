/*
 * Directions from the feed to a single post, where only the optional postId varies and commentId
 * and openCommentReplies are fixed.
 */
package app.feed.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionFeedToSinglePost(
    val postId: String? = null
) : NavDirections {
    override val actionId = R.id.ActionFeedToSinglePost
    override val arguments: Bundle
        get() = Bundle().apply {
            // With the default null postId the key still exists with a null value, and the hash
            // works out to 0 * 961 + 1237, the JVM hash of false.
            putString("postId", postId)
            putString("commentId", null)
            putBoolean("openCommentReplies", false)
        }

    // The fixed arguments still take part in the hash; the null commentId adds 0
    override fun hashCode(): Int =
        (postId?.hashCode() ?: 0) * 961 + false.hashCode()

    override fun toString(): String =
        "ActionFeedToSinglePost(postId=$postId, commentId=null, openCommentReplies=false)"
}
