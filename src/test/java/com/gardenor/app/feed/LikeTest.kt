/*
 * Exercises the like and save actions of feed rows as meera, and checks each tap against the post
 * as the API returns it afterwards. Non-song posts show as PostSimplifiedViewHolder and songs as
 * FullPostViewHolder, so each test picks its row by content type and casts to match. Server state
 * carries over between the tests of the class, so the toggle test reads the starting value rather
 * than assuming an unliked post.
 */
package com.gardenor.app.feed

import android.widget.ImageView
import android.widget.TextView
import api.PostApi2
import app.feed.adapter.FullPostViewHolder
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
import org.robolectric.Shadows.shadowOf

/** Like a post, see who liked it, save it. */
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

        row.binding.menuIcon.performClick() // the heart
        // Waits on the server's liked flag, fetched again each pass, rather than on the row.
        awaitUntil { api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!.liked }

        // The like count opens the list of users who liked the post.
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
        // Fetches the post on each call, so a wait that uses it sees the server's current value.
        fun saved() = api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!.saved
        // The save row of the row's post actions sheet.
        fun saveRow(): TextView {
            // Tapping verifiedIcon opens the post actions sheet; every call taps again, so the
            // second use reopens the sheet for the check and the unsave.
            tap((feed.binding.list.rowAt(index) as PostSimplifiedViewHolder).binding.verifiedIcon)
            return home.shown<PostActions>().requireView().findViewById(R.id.info_row_view6)
        }

        saveRow().performClick()
        // Both the server and the feed's own list item must say saved, so the row updates without
        // reloading the feed.
        awaitUntil { saved() && feed.postAdapter.value.currentList[index].saved }

        // The row and its menu say saved now; the menu unsaves it.
        val row = saveRow()
        // Once saved, the same row offers removal, with the remove_post text.
        assertEquals(app.getString(R.string.remove_post), row.text.toString())
        row.performClick()
        awaitUntil { !saved() && !feed.postAdapter.value.currentList[index].saved }
    }

    @Test
    fun theHeartOfASongRowAndOfAnotherRowShowsTheLikeAndASecondTapTakesItBack() {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        fun liked(pid: java.util.UUID) = api(PostApi2::class.java).getPost(pid.toString()).execute().body()!!.liked
        // A liked post draws the filled heart and an unliked one the border heart.
        fun art(liked: Boolean) = if (liked) R.drawable.baseline_favorite_24 else R.drawable.baseline_favorite_border_24
        // Runs the same toggle once on a song row and once on a non-song row.
        for (song in listOf(true, false)) {
            val pid = feed.postAdapter.value.currentList.first { (it.content.contentType == PostContentType.SONG) == song }.pid
            // The heart as the row draws it (bindHeartIcon), taken anew after each rebind.
            fun heart(): ImageView = when (val row = home.feedRow { it.pid == pid }) {
                is FullPostViewHolder -> row.binding.postIcon
                else -> (row as PostSimplifiedViewHolder).binding.menuIcon
            }
            // The shadow reports which resource the drawable was made from, which tells the two
            // hearts apart.
            fun drawn() = shadowOf(heart().drawable).createdFromResId
            val was = liked(pid) // another test of this class may have liked it
            assertEquals(art(was), drawn())
            tap(heart())
            // Passes only when the server flag has flipped and the heart has been redrawn to
            // match.
            awaitUntil { liked(pid) != was && drawn() == art(!was) }
            tap(heart())
            awaitUntil { liked(pid) == was && drawn() == art(was) }
        }
    }
}
