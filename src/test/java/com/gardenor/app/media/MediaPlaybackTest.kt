package com.gardenor.app.media

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import api.PlaybackApi
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.ui.home.player.media.MediaNotificationHandler
import com.gardenor.app.ui.home.player.media.MediaService
import com.gardenor.app.ui.home.player.media.MediaSessionConnection
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 11: HomeActivity's MediaViewModel plays a post through MediaService, its session and preparer, from the
 * server's play endpoint; the service shows its notification in the foreground while it plays.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackTest : AppTest() {
    override val mediaServiceUnbindable = false

    private fun field(owner: Any, name: String): Any? =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }
            .getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Test
    fun playingAPostPlaysItFromTheServerWithTheServiceInTheForeground() {
        signIn("meera")
        // A post with audio that the user may play, as the server lists them for "play all".
        val postId = api(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first().pid

        // Robolectric starts no service on a bind: the service is created as the system would, and its binder handed out.
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val media = startHome().mediaViewModel
        awaitUntil { media.connection.isConnected.value == true }

        // Robolectric's framework MediaController hands no command to a session, and its session tells no controller:
        // what the app's controller sends goes to the service session's callback, and the session's item and state to
        // the app's controller and to the service's own (which its notification reads), as the platform carries them.
        val impl = field(field(service, "mediaSession")!!, "mImpl")!!
        val sessionCallback = impl.javaClass.getMethod("getCallback").invoke(impl) as MediaSessionCompat.Callback
        val appController = (field(media.connection, "controller") as MediaControllerCompat).mediaController as MediaController
        val binderType = Class.forName("android.media.session.ISessionController")
        MediaController::class.java.getDeclaredField("mSessionBinder").apply { isAccessible = true }.set(appController,
            Proxy.newProxyInstance(binderType.classLoader, arrayOf(binderType)) { _, method, args ->
                if (method.name == "playFromMediaId") sessionCallback.onPlayFromMediaId(args[1] as String, args[2] as Bundle?)
                if (method.returnType == java.lang.Boolean.TYPE) false else null
            })
        val notificationManager = (field(service, "playerNotificationHandler") as MediaNotificationHandler).notificationManager
        val serviceController = (field(notificationManager, "mediaDescriptionAdapter") as MediaNotificationHandler.DescriptionAdapter)
            .controller.mediaController as MediaController

        media.playPost(postId)
        var told: Any? = null
        awaitUntil {
            val metadata = field(impl, "mMetadata") as MediaMetadataCompat?
            if (metadata != null && metadata !== told) {
                told = metadata
                listOf(appController, serviceController).forEach { shadowOf(it).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata) }
            }
            (field(impl, "mPlaybackState") as PlaybackStateCompat?)?.let { shadowOf(appController).executeOnPlaybackStateChanged(it.playbackState as PlaybackState) }
            media.nowPlaying.value?.mediaId == "/$postId" && service.foregroundStarted
        }
        assertEquals("/$postId", media.nowPlaying.value?.mediaId)
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        val history = runBlocking { api(PostApi2::class.java).getPostHistory(1, 0) }.results.map { it.postId.toString() }
        assertEquals(postId, history.firstOrNull())
    }
}
