/*
 * Checks that the single post screen, reached through the home navigation graph with a post id,
 * lists exactly that post as loaded from the server.
 */
package com.gardenor.app.screens

import androidx.core.os.bundleOf
import api.PostApi2
import app.feed.adapter.PostFeedAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.post.SinglePost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home graph's single post screen shows the post it is opened with, loaded from the server through the app's DI and stores. */
@RunWith(RobolectricTestRunner::class)
class SinglePostTest : AppTest() {
    @Test
    fun theScreenShowsThePostItIsOpenedWith() {
        signIn("meera")
        // Uses the last post of page 1 of the posts list as the post to open.
        val postId = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.last().postId.toString()

        val home = startHome()
        home.navController.navigate(R.id.singlePostScreen, bundleOf("postId" to postId))
        idle()
        val screen = home.screen as SinglePost

        var shown = emptyList<String>()
        awaitUntil {
            // The screen's adapter is read through value and cast to PostFeedAdapter; the wait
            // ends on the first non-empty list.
            shown = (screen.adapter.value as PostFeedAdapter).currentList.map { it.pid.toString() }
            shown.isNotEmpty()
        }
        // The list must hold the opened post and nothing else.
        assertEquals(listOf(postId), shown)
    }
}
