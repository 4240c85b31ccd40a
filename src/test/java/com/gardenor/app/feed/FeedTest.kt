package com.gardenor.app.feed

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import api.AuthApi
import api.PostApi2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 7: the home tab lists the server's feed, through the app's DI and stores. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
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

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    // As AppComponent2.createPreferences opens them.
    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    @Test
    fun theHomeTabListsTheServersFeedPosts() {
        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        val expected = runBlocking {
            ApiServiceFactory(app, preferences).createService(PostApi2::class.java).getPosts(1, "")
        }.results.map { it.postId }
        assertTrue(expected.isNotEmpty())

        // Robolectric starts no service on a bind (a null binder fails the media browser): the connection fails, as when the service is not there.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The home graph's start destination is the feed.
        val feed = navHost.childFragmentManager.primaryNavigationFragment as Feed

        val list = feed.requireView().findViewById<RecyclerView>(R.id.list_view)
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = feed.postAdapter.value.currentList.map { (it as DisplayPost).pid.toString() }
            if (shown.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(expected, shown)
    }
}
