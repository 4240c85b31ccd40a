/*
 * Directions to the liked-by action carrying only the post id, under the argument key "postId";
 * equal ids make equal objects.
 */
package com.gardenor.app.ui.home.player.related

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** The users who liked a related post. */
data class RelatedPostsToPostLikedBy(val postId: String) : NavDirections {
    override val actionId get() = R.id.action_relatedPosts_to_postLikedBy
    override val arguments get() = bundleOf("postId" to postId)
}
