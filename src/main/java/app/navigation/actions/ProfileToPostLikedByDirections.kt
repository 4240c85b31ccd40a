/*
 * Navigation action from a profile to the screen listing who liked a post. It passes postId as its
 * only Bundle argument, and equality, hashing and text all derive from postId alone.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class ProfileToPostLikedByDirections(val postId: String) : NavDirections {

    override val actionId = R.id.action_profileToPostLikedBy

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("postId", postId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProfileToPostLikedByDirections &&
                postId == other.postId
    }

    /**
     * Starting from 0, the result is 31 * 0 + postId.hashCode(), which equals postId's own hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + postId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileToPostLikedBy(postId=$postId)"
    }
}
