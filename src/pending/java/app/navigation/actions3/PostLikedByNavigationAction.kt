package app.navigation.actions3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

/**
 * Only postId is passed, so the default data class hashCode fits.
 */
data class PostLikedByNavigationAction(
    val postId: String
) : NavDirections {
    override fun getActionId() = R.id.action_single_post_to_postLikedBy
    override fun getArguments() = Bundle().apply {
        putString("postId", postId)
    }

    override fun toString() = "ActionSinglePostToPostLikedBy(postId=$postId)"
}
