/*
 * Holds the single AgoraMediaPlayerKit together with a MediaEventListener bound to this manager.
 * getInstance builds the pair on the first call and stores it in the @Volatile instance, which
 * MediaEventListener reads.
 */
package app.live

import android.content.Context
import io.agora.mediaplayer.AgoraMediaPlayerKit

data class MediaPlayerManager private constructor(
    val mediaPlayerKit: AgoraMediaPlayerKit,
    private val mediaEventListener: Any
) {

    val playerObserver: MediaEventListener = MediaEventListener(this)
    val playlistCache: NoOpAudioFrameObserver = NoOpAudioFrameObserver()

    companion object InstanceProvider {
        @Volatile var instance: MediaPlayerManager? = null

        // Only the first call uses context; later calls return the stored manager.
        fun getInstance(context: Context): MediaPlayerManager {
            return instance ?: synchronized(MediaPlayerManager::class.java) {
                val mediaPlayerKit = AgoraMediaPlayerKit(context)
                MediaPlayerManager(mediaPlayerKit, LiveRoomController.playerListener).also { i ->
                    instance = i
                }
            }
        }
    }
}
