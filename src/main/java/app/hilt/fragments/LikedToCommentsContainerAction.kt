/*
 * Navigation action that opens the comments container for one post. Only postId varies; the
 * height, shadow, player, comment-id and replies arguments are fixed constants.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

class LikedToCommentsContainerAction(val postId: String) : NavDirections {
    override val actionId: Int = com.gardenor.app.R.id.actionLikedToCommentsContainer

    /**
     * A fresh Bundle is built on each read of arguments.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("postId", postId)
        putInt("heightPercentage", 90)
        putBoolean("openedFromPlayer", false)
        putBoolean("showBackgroundShadow", true)
        putString("commentId", null)
        putBoolean("openCommentReplies", false)
    }

    /**
     * Only postId is compared because every other argument is constant.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is LikedToCommentsContainerAction && this.postId == other.postId -> true
        else -> false
    }

    /**
     * Each constant is folded into the hash as if it were a field: 90 for the height, 1231 for
     * true, 1237 for false. The factor 961 is 31×31, with the null commentId adding 0 between the
     * two multiplications.
     */
    override fun hashCode() = (((postId.hashCode() * 31 + 90) * 31 + 1231) * 31 + 1237) * 961 + 1237

    override fun toString() = buildString {
        append("ActionLikedToCommentsContainer(postId=")
        append(postId)
        append(", heightPercentage=")
        append(90)
        append(", showBackgroundShadow=")
        append(true)
        append(", openedFromPlayer=")
        append(false)
        append(", commentId=")
        append(null as String?)
        append(", openCommentReplies=")
        append(false)
        append(')')
    }
}
