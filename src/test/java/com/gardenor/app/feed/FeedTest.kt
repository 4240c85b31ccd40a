package com.gardenor.app.feed

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.AuthApi
import api.PostApi2
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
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
        /** The home graph's start destination, named: it waits in src/pending until its base, BaseHomeFragment, is in the build. */
        const val FEED = "com.gardenor.app.ui.home.feed.Feed"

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

    /** A host on the app's injecting activity base (HomeActivity is not in the build yet). */
    class Host : OnboardingBaseActivity()

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    // As AppComponent2.createPreferences opens them.
    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    @Test
    fun theHomeTabListsTheServersFeedPosts() {
        val feedClass = runCatching { Class.forName(FEED) }.getOrNull()
        assumeTrue("$FEED is not in the build yet", feedClass != null)

        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        val expected = runBlocking {
            ApiServiceFactory(app, preferences).createService(PostApi2::class.java).getPosts(1, "")
        }.results.map { it.postId }
        assertTrue(expected.isNotEmpty())

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = host.supportFragmentManager
        val feed: Fragment = manager.fragmentFactory.instantiate(app.classLoader, FEED)
        manager.beginTransaction().add(android.R.id.content, feed).commitNow()

        val list = feed.requireView().findViewById<RecyclerView>(R.id.list_view)
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            shown = (list.adapter as ListAdapter<DisplayPost, *>).currentList.map { it.pid.toString() }
            if (shown.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(expected, shown)
    }
}
