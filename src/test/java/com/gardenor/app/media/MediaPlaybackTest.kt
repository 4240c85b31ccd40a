package com.gardenor.app.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.activity.viewModels
import androidx.media.MediaBrowserServiceCompat
import api.AuthApi
import api.PlaybackApi
import api.PostApi2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.ui.home.player.media.MediaNotificationHandler
import com.gardenor.app.ui.home.player.media.MediaService
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.gardenor.app.ui.home.player.media.MediaSessionConnection
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 11: the app's MediaViewModel plays a post through MediaService, its session and preparer, from the server's play endpoint. */
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
            server.stop()
        }
    }

    class Screen : OnboardingBaseActivity() {
        val mediaViewModel: MediaViewModel by viewModels()
    }

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    @Test
    fun playingAPostPlaysItFromTheServer() {
        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        val posts = ApiServiceFactory(app, preferences).createService(PostApi2::class.java)
        // A post with audio that the user may play, as the server lists them for "play all".
        val postId = ApiServiceFactory(app, preferences).createService(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first().pid

        // Robolectric starts no service on a bind: the service is created as the system would, and its binder handed out.
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val media = Robolectric.buildActivity(Screen::class.java).setup().get().mediaViewModel
        media.nowPlaying.observeForever { }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (media.connection.isConnected.value == true) break
            Thread.sleep(20)
        }
        assertEquals(true, media.connection.isConnected.value)

        media.playPost(postId)
        // Robolectric's framework MediaController hands no command to a session, and its session tells no controller:
        // the command the app sent goes to the service session's callback, and the session's metadata and state to the
        // app's controller, as the platform would carry them.
        val sessionCompat = MediaService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service) as MediaSessionCompat
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(sessionCompat)
        val sessionCallback = impl.javaClass.getMethod("getCallback").invoke(impl) as MediaSessionCompat.Callback
        sessionCallback.onPlayFromMediaId("/$postId", null)
        val appController = (MediaSessionConnection::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(media.connection) as MediaControllerCompat).mediaController as MediaController
        val metadataField = generateSequence<Class<*>>(impl.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == "mMetadata" } }.getDeclaredField("mMetadata").apply { isAccessible = true }
        val stateField = generateSequence<Class<*>>(impl.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == "mPlaybackState" } }.getDeclaredField("mPlaybackState").apply { isAccessible = true }
        // The service's notification reads the session's metadata through the service's own controller too.
        val notificationManager = (MediaService::class.java.getDeclaredField("playerNotificationHandler").apply { isAccessible = true }
            .get(service) as MediaNotificationHandler).notificationManager
        val serviceController = (PlayerNotificationManager::class.java.getDeclaredField("mediaDescriptionAdapter").apply { isAccessible = true }
            .get(notificationManager) as MediaNotificationHandler.DescriptionAdapter).controller.mediaController as MediaController
        var told: Any? = null
        for (i in 0 until 4000) {
            val metadata = metadataField.get(impl) as MediaMetadataCompat?
            if (metadata != null && metadata !== told) {
                told = metadata
                listOf(appController, serviceController).forEach { shadowOf(it).executeOnMetadataChanged(metadata.mediaMetadata as MediaMetadata) }
            }
            (stateField.get(impl) as PlaybackStateCompat?)?.let { shadowOf(appController).executeOnPlaybackStateChanged(it.playbackState as PlaybackState) }
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
            if (media.nowPlaying.value?.mediaId == "/$postId") break
        }
        assertEquals("/$postId", media.nowPlaying.value?.mediaId)
        val history = runBlocking { posts.getPostHistory(1, 0) }.results.map { it.postId.toString() }
        assertEquals(postId, history.firstOrNull())
    }
}
