package media

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import app.dto.CurrentMediaListContainer
import app.dto.ExtrasContainer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * A custom action provider of MediaService over the session's extras. No caller or string in the
 * tree says which action it offers, so it offers none (a null action is left out of the state).
 */
class ExtrasActionProvider(
    val queueState: CurrentMediaListContainer,
    val sessionExtras: ExtrasContainer
) : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? = null

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {}
}
