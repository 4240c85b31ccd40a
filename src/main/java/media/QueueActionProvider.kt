/*
 * A custom action provider that contributes no action and ignores every call, while holding the
 * queue and connector it is built with.
 */
package media

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import app.dto.CurrentMediaListContainer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * A custom action provider of MediaService over the queue. No caller or string in the tree says
 * which action it offers, so it offers none (a null action is left out of the session's state).
 */
class QueueActionProvider(
    val queueState: CurrentMediaListContainer,
    val connector: MediaSessionConnector
) : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? = null

    /**
     * Any action delivered here is dropped without effect.
     */
    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {}
}
