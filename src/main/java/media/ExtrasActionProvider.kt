/*
 * Offers one custom session action. When a call arrives with the comment flag set, it copies that
 * flag and the post id into the shared session extras. getCustomAction advertises the action, and
 * onCustomAction stores the data for later readers of those extras.
 */
package media

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import app.dto.CurrentMediaListContainer
import app.dto.ExtrasContainer
import com.gardenor.app.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * A custom action provider of MediaService over the session's extras: the action
 * "com.gardenor.app.media.LOAD_FROM_LINK" that the comments screen sends when a comment is added
 * from the player (CommentSubmitClickListener: COMMENT_ADDED_FROM_PLAYER and the post's id under
 * COMMENT_ADDED_FROM_PLAYER_ON_POST_ID). Those extras are kept in the session's extras, which the
 * session's events carry.
 */
class ExtrasActionProvider(
    val queueState: CurrentMediaListContainer,
    val sessionExtras: ExtrasContainer
) : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction =
        PlaybackStateCompat.CustomAction.Builder("com.gardenor.app.media.LOAD_FROM_LINK", "LOAD_FROM_LINK", R.drawable.ic_app_icon).build()

    /**
     * Only the flag in the incoming extras decides what happens; null extras or a false flag leave
     * the session extras untouched.
     */
    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        if (extras?.getBoolean("COMMENT_ADDED_FROM_PLAYER") == true) {
            // If the container holds no extras bundle, the null-checked calls skip both writes.
            sessionExtras.extras?.putBoolean("COMMENT_ADDED_FROM_PLAYER", true)
            sessionExtras.extras?.putString("COMMENT_ADDED_FROM_PLAYER_ON_POST_ID", extras.getString("COMMENT_ADDED_FROM_PLAYER_ON_POST_ID"))
        }
    }
}
