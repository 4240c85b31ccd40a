package com.gardenor.app.feed

import api.PostApi2
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the heart of a feed post likes it on the server, and its like count opens who liked it. */
@RunWith(RobolectricTestRunner::class)
class LikeTest : AppTest() {
    @Test
    fun theHeartLikesThePostAndItsLikesListShowsTheLiker() {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        // A row that shows its like count: a post that is not a song.
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.content.contentType != PostContentType.SONG }
        val post = feed.postAdapter.value.currentList[index]
        feed.binding.list.scrollToPosition(index)
        idle()
        val row = feed.binding.list.findViewHolderForAdapterPosition(index) as PostSimplifiedViewHolder

        row.binding.badge.performClick()
        awaitUntil { api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!.liked }

        row.binding.likeCount.performClick()
        idle()
        val likedBy = home.screen as PostLikedBy
        awaitUntil { likedBy.adapter.value.currentList.any { it.username == "meera" } }
    }
}
