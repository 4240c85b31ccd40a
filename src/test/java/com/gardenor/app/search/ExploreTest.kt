package com.gardenor.app.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import api.CarouselApi
import api.LiveApi
import api.PostApi2
import api.StationApi
import app.carousel.ui.CarouselAdapter2
import app.dto.UserLiveRequest
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.search.BajaSearch
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.ui.home.search.CarouselPosts
import com.gardenor.app.ui.home.station.Station
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewholder.ViewMoreHolder
import java.time.Duration

/**
 * The search tab shows the server's carousels, the live carousel follows the server's WebSocket, a channels
 * card opens the station it shows, and a carousel's "view more" opens its posts (for the genres carousel, the genres).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppTest() {
    @Test
    fun theSearchTabShowsTheCarouselsAndALiveSessionThatStarts() {
        signIn("asha")
        // A third channel, so that the channels carousel's first column holds three.
        api(StationApi::class.java).createUserStation("Funicular Tales".toRequestBody(), 1, "CHN".toRequestBody(),
            "Rides up the hill".toRequestBody(), null).execute()
        val expected = runBlocking { api(CarouselApi::class.java).getCarousels(1, "", "en") }.results.map { it.sid }
        assertTrue(expected.isNotEmpty())

        val home = startHome()
        home.findViewById<View>(R.id.bajaSearch).performClick()
        lateinit var search: BajaSearch
        fun shown() = (search.binding.recyclerView.adapter as CarouselAdapter2).currentList
        awaitUntil {
            search = home.screen as? BajaSearch ?: return@awaitUntil false
            shown().isNotEmpty()
        }
        assertEquals(expected.toSet(), shown().map { it.sid }.toSet())

        // A session that starts now reaches the screen over the socket, as the live carousel in front.
        api(LiveApi::class.java).startUserLive("asha", UserLiveRequest(isPublic = true, isRecording = false)).execute()
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shown().firstOrNull()?.sid == "live-details"
        }
        assertEquals(listOf("asha"), shown().first().posts!!.map { it.slug })

        // The channels carousel's first column shows three stations one under another: its second and third cards each
        // open the station whose name they show.
        val channels = shown().first { it.sid == "channels" }.posts!!.associate { it.title to it.slug }
        assertEquals(3, channels.size)
        for (index in 1..2) {
            val row = search.binding.recyclerView.rowAt(shown().indexOfFirst { it.sid == "channels" }) as CarouselAdapter2.ViewMoreViewHolder
            val card = (row.binding.recyclerView.rowAt(0).itemView as ViewGroup).getChildAt(index) as ViewGroup
            val name = card.children.filterIsInstance<TextView>().single().text.toString()
            tap(card)
            var station: String? = null
            awaitUntil { station = (home.screen as? Station)?.binding?.mStation?.stationSlug; station != null }
            assertEquals(channels.getValue(name), station)
            home.onBackPressedDispatcher.onBackPressed()
            awaitUntil {
                search = home.screen as? BajaSearch ?: return@awaitUntil false
                shown().isNotEmpty()
            }
        }
        // Coming back twice leaves one collector of the live carousel's state, not one per visit.
        assertEquals(1, search.searchViewModel._newLiveCarouselsAvailable.subscriptionCount.value)

        val genres = runBlocking { api(CarouselApi::class.java).getGenres(1) }.results.map { it.slug }
        assertTrue(genres.isNotEmpty())
        val position = shown().indexOfFirst { it.sid == "genres" }
        search.binding.recyclerView.scrollToPosition(position)
        idle()
        (search.binding.recyclerView.findViewHolderForAdapterPosition(position) as CarouselAdapter2.ViewMoreViewHolder)
            .binding.subtitleView.performClick()
        awaitUntil {
            val posts = home.screen as? CarouselPosts ?: return@awaitUntil false
            posts.postsAdapter.currentList.map { it.slug } == genres
        }

        // The store's "view more" opens its posts; while a further page loads, its list ends on the loading row.
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil {
            search = home.screen as? BajaSearch ?: return@awaitUntil false
            shown().isNotEmpty()
        }
        val store = shown().indexOfFirst { it.sid == "store" }
        search.binding.recyclerView.scrollToPosition(store)
        idle()
        (search.binding.recyclerView.findViewHolderForAdapterPosition(store) as CarouselAdapter2.ViewMoreViewHolder)
            .binding.subtitleView.performClick()
        lateinit var storePosts: CarouselPosts
        awaitUntil {
            storePosts = home.screen as? CarouselPosts ?: return@awaitUntil false
            storePosts.postsAdapter.currentList.isNotEmpty()
        }
        storePosts.searchViewModel.isLoading.value = true
        idle()
        val last = storePosts.postsAdapter.itemCount - 1
        assertEquals(storePosts.postsAdapter.currentList.size, last)
        storePosts.binding.recyclerView.scrollToPosition(last)
        idle()
        assertTrue(storePosts.binding.recyclerView.findViewHolderForAdapterPosition(last) is ViewMoreHolder)
    }

    /** A song notification of the older app opens the search tab on the song's post; a lookup that fails is retried from its snackbar. */
    @Test
    fun aLegacySongNotificationsFailedLookupIsRetriedFromItsSnackbar() {
        signIn("asha")
        val postId = api(PostApi2::class.java).getLegacySongPost(1).execute().body()!!.pid
        server.failNext("/posts/legacy-song/")

        val home = startHome()
        home.navController.navigate(R.id.bajaSearch, bundleOf("type" to "song", "songId" to 1))
        var retry: TextView? = null
        awaitUntil {
            retry = home.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)
            retry?.isShown == true
        }
        tap(retry!!)
        awaitUntil { (home.screen as? SinglePost)?.requireArguments()?.getString("postId") == postId }
    }
}
