/*
 * Edits the session queue on request. Additions are ignored, and a removal drops the matching
 * entry from both the stored media list and the player at the same index.
 */
package media

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import app.dto.CurrentMediaListContainer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Removes a queued item from the queue's media and from the player together, so entry N keeps
 * matching the player's item N. Items are added by the preparer, not here.
 */
class QueueEditor(
    private val queueState: CurrentMediaListContainer,
    private val connector: MediaSessionConnector
) : MediaSessionConnector.QueueEditor {
    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {}

    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {}

    override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
        // Matches by media id and takes the first hit, so with duplicate ids only the earliest
        // entry is removed; an unknown id changes nothing.
        val index = queueState.media.indexOfFirst { it.mediaId == description.mediaId }
        if (index >= 0) {
            queueState.media.removeAt(index)
            player.removeMediaItem(index)
        }
    }

    /**
     * Returns false, so the connector treats no command as handled here.
     */
    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false
}
