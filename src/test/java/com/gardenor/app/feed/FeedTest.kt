package com.gardenor.app.feed

import androidx.recyclerview.widget.RecyclerView
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.feed.Feed
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the home tab lists the server's feed, through the app's DI and stores. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : AppTest() {
    @Test
    fun theHomeTabListsTheServersFeedPosts() {
        signIn("meera")
        val expected = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.map { it.postId }
        assertTrue(expected.isNotEmpty())

        // The home graph's start destination is the feed.
        val feed = startHome().screen as Feed

        var shown = emptyList<String>()
        awaitUntil {
            shown = feed.postAdapter.value.currentList.map { (it as DisplayPost).pid.toString() }
            shown.isNotEmpty()
        }
        assertEquals(expected, shown)
    }
}
