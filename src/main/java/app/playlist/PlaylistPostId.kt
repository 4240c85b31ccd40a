/*
 * Direction from the playlist screen to one post's comments. It carries the same fixed sheet
 * arguments as the station's comments action: 90 as heightPercentage, not opened from the player,
 * shadow shown.
 */
package app.playlist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** A playlist post's comments. */
data class PlaylistPostId(val postId: String) : NavDirections {
    override val actionId get() = R.id.action_playlist_to_commentsContainer
    override val arguments get() = bundleOf("postId" to postId, "heightPercentage" to 90, "openedFromPlayer" to false, "showBackgroundShadow" to true)
}
