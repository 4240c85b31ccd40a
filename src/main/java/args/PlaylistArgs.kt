/*
 * Direction from the playlist screen to the list of users who liked one post.
 */
package args

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** The users who liked a playlist's post. */
data class PlaylistArgs(val postId: String) : NavDirections {
    override val actionId get() = R.id.action_playlist_to_postLikedBy
    override val arguments get() = bundleOf("postId" to postId)
}
