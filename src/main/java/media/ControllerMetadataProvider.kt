/*
 * Supplies the metadata that the session connector publishes, and falls back through three sources
 * so it never returns null.
 */
package media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import com.google.android.exoplayer2.Player

/**
 * The session's metadata is the current item's MediaMetadataCompat (the tag each media source
 * carries, see toMediaSources); with no such item, the controller's last metadata or none.
 */
class ControllerMetadataProvider(private val controller: MediaControllerCompat) :
    com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.MediaMetadataProvider {
    /**
     * The tag comes from the current item's local configuration; a missing tag, or a tag of
     * another type, falls through to the controller's metadata, then to an empty metadata object.
     */
    override fun getMetadata(player: Player): MediaMetadataCompat =
        player.currentMediaItem?.localConfiguration?.tag as? MediaMetadataCompat
            ?: controller.metadata
            ?: MediaMetadataCompat.Builder().build()
}
