package com.gardenor.app.screens

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Looper
import api.AuthApi
import api.PostApi2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.feed.adapter.PostFeedAdapter
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.ui.home.post.SinglePost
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

/** Job 10: the single post screen shows the post it is opened with, loaded from the server through the app's DI and stores. */
@RunWith(RobolectricTestRunner::class)
class SinglePostTest {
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

    /** A host on the app's injecting activity base. */
    class Host : OnboardingBaseActivity()

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    // As AppComponent2.createPreferences opens them.
    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    @Test
    fun theScreenShowsThePostItIsOpenedWith() {
        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        val postId = runBlocking {
            ApiServiceFactory(app, preferences).createService(PostApi2::class.java).getPosts(1, "")
        }.results.last().postId.toString()

        // Firebase's session client sends to its lifecycle service on a Firebase thread; under Robolectric that bind gives
        // a null binder and the send throws, and Crashlytics' handler would end the test JVM. Those threads' failures
        // are left out here; any other goes to the app's handler as before.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (!thread.name.startsWith("Firebase Background Thread")) appHandler?.uncaughtException(thread, error)
        }
        // Robolectric starts no service on a bind (a null binder fails the media browser): the connection fails, as when the service is not there.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = SinglePost().apply { arguments = Bundle().apply { putString("postId", postId) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        var shown = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = (screen.adapter.value as PostFeedAdapter).currentList.map { it.pid.toString() }
            if (shown.isNotEmpty()) break
            Thread.sleep(50)
        }
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        assertEquals(listOf(postId), shown)
    }
}
