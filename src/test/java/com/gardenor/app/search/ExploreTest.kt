package com.gardenor.app.search

import android.os.Looper
import android.view.View
import api.CarouselApi
import api.LiveApi
import app.carousel.ui.CarouselAdapter2
import app.dto.UserLiveRequest
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.search.BajaSearch
import com.gardenor.app.ui.home.search.CarouselPosts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 8: the search tab shows the server's carousels, the live carousel follows the server's WebSocket, and a
 * carousel's "view more" opens its posts (for the genres carousel, the genres).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppTest() {
    @Test
    fun theSearchTabShowsTheCarouselsAndALiveSessionThatStarts() {
        signIn("asha")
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
    }
}
