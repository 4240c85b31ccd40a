/*
 * Directions to the liked-by screen carrying only the post id; equality, hashing and toString come
 * from the data class.
 */
package app.feed.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

data class ActionFeedToPostLikedBy(
    val postId: String
) : NavDirections {
    override val actionId = R.id.ActionFeedToPostLikedBy
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("postId", postId)
        }
}
