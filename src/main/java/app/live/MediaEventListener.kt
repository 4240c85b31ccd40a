/*
 * Connects media-player state to the live room: when the player is playing, its audio is published
 * to the channel, and when it pauses or finishes, the audio is unpublished. Opening a source seeks
 * to the start and plays, which leads to the playing state and so to publishing. Metadata is
 * passed on to the controller's listener. Each callback needs MediaPlayerManager.instance and
 * LiveRoomController.instance to be set; the `!!` lines throw if either is null.
 */
package app.live

import io.agora.mediaplayer.Constants.MediaPlayerError
import io.agora.mediaplayer.Constants.MediaPlayerEvent
import io.agora.mediaplayer.Constants.MediaPlayerMetadataType
import io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent
import io.agora.mediaplayer.Constants.MediaPlayerState
import io.agora.mediaplayer.MediaPlayerObserver

class MediaEventListener(private val manager: MediaPlayerManager) : MediaPlayerObserver {

    override fun onPlayerStateChanged(state: MediaPlayerState, error: MediaPlayerError) {
        when (state) {
            MediaPlayerState.PLAYER_STATE_PLAYING -> {
                MediaPlayerManager.instance!!
                LiveRoomController.instance!!.listener!!
                LiveRoomController.instance!!.rtcPublisher.publishAudio()
            }

            MediaPlayerState.PLAYER_STATE_PAUSED -> {
                MediaPlayerManager.instance!!
                LiveRoomController.instance!!.listener!!
                LiveRoomController.instance!!.rtcPublisher.unpublishAudio()
            }

            // Opening completes before playback starts, so the player is rewound to 0 and started
            // here; this is what moves it into PLAYER_STATE_PLAYING.
            MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                val mediaPlayerKit = MediaPlayerManager.instance!!.mediaPlayerKit
                mediaPlayerKit.seek(0)
                mediaPlayerKit.play()
            }

            // Unpublishes at the end of playback, the same way as a pause, so a finished track
            // stops being sent.
            MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED -> {
                MediaPlayerManager.instance!!
                LiveRoomController.instance!!.listener!!
                LiveRoomController.instance!!.rtcPublisher.unpublishAudio()

            }

            else -> {}
        }
    }

    override fun onPlayerEvent(eventCode: MediaPlayerEvent) {
    }

    override fun onPositionChanged(position: Long) {

    }

    override fun onPreloadEvent(src: String?, event: MediaPlayerPreloadEvent?) {

    }

    override fun onMetaData(type: MediaPlayerMetadataType, data: ByteArray) {
        MediaPlayerManager.instance!!
        LiveRoomController.instance!!.listener!!.onMetadata(data)
    }

    override fun onPlayBufferUpdated(buffered: Long) {

    }
}
