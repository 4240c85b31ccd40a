package com.gardenor.app.feed

import android.widget.TextView
import api.PostApi2
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: like a post, see who liked it, save it. */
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
        val row = feed.binding.list.rowAt(index) as PostSimplifiedViewHolder

        row.binding.badge.performClick()
        awaitUntil { api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!.liked }

        row.binding.likeCount.performClick()
        idle()
        val likedBy = home.screen as PostLikedBy
        awaitUntil { likedBy.adapter.value.currentList.any { it.username == "meera" } }
    }

    @Test
    fun thePostMenuSavesThePostWhichThenShowsAsSavedAndUnsaves() {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.content.contentType != PostContentType.SONG }
        val post = feed.postAdapter.value.currentList[index]
        fun saved() = api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!.saved
        // The save row of the row's post actions sheet.
        fun saveRow(): TextView {
            tap((feed.binding.list.rowAt(index) as PostSimplifiedViewHolder).binding.menuIcon)
            return home.shown<PostActions>().requireView().findViewById(R.id.info_row_view6)
        }

        saveRow().performClick()
        awaitUntil { saved() && feed.postAdapter.value.currentList[index].saved }

        // The row and its menu say saved now; the menu unsaves it.
        val row = saveRow()
        assertEquals(app.getString(R.string.remove_post), row.text.toString())
        row.performClick()
        awaitUntil { !saved() && !feed.postAdapter.value.currentList[index].saved }
    }
}
