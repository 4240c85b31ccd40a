/*
 * Navigation direction to R.id.search_to_single_post with an optional post id, always adding a
 * null commentId and openCommentReplies = false to the bundle.
 */
package app.navigation2

import com.gardenor.app.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class SearchToSinglePostAction(val postId: String? = null) : NavDirections {
    override val actionId: Int
        get() = R.id.search_to_single_post

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // With the default null postId the key is still put, holding a null value.
            bundle.putString("postId", postId)
            bundle.putString("commentId", null)
            bundle.putBoolean("openCommentReplies", false)
            return bundle
        }

    // commentId (always null) hashes to 0 and openCommentReplies (always false) to 1237.
    override fun hashCode(): Int = (postId?.hashCode() ?: 0) * 961 + 1237

    override fun toString(): String =
        "ActionBajaSearchScreenToSinglePost(postId=$postId, commentId=null, openCommentReplies=false)"
}
