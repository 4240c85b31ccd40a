/*
 * Navigation directions to the postLikedBy destination carrying only postId; unlike the sibling
 * actions it keeps the data class hashCode and overrides only toString.
 */
package app.navigation.actions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class PostLikedByNavigationAction(
    val postId: String
) : NavDirections {
    override val actionId get() = R.id.action_single_post_to_postLikedBy
    override val arguments get() = Bundle().apply {
        putString("postId", postId)
    }

    override fun toString() = "ActionSinglePostToPostLikedBy(postId=$postId)"
}
