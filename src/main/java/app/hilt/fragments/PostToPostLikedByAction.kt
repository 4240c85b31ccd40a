/*
 * Navigation action from tagged posts to the list of users who liked one post. Its only argument
 * is postId.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

class PostToPostLikedByAction(val postId: String) : NavDirections {
    override val actionId: Int = com.gardenor.app.R.id.actionTagPostsToPostLikedBy

    override val arguments: Bundle get() = Bundle().apply {
        putString("postId", postId)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is PostToPostLikedByAction && this.postId == other.postId -> true
        else -> false
    }

    /**
     * With a single argument, the hash is just the postId hash.
     */
    override fun hashCode() = postId.hashCode()

    override fun toString() = buildString {
        append("ActionTagPostsToPostLikedBy(postId=")
        append(postId)
        append(')')
    }
}
