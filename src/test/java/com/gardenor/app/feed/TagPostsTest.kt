/*
 * Adds tag 1 to one of asha's non-song posts through the API, reads the server's list of posts for
 * that tag, then as meera taps the first tag chip of a tagged non-song feed row. The TagPosts
 * screen that opens must list the same post ids in the same order as the server.
 */
package com.gardenor.app.feed

import api.PostApi
import api.PostApi2
import app.dto.AddPostPatchRequest
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.profile.posts.TagPosts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post's tag chip in the feed opens the posts of that tag. */
@RunWith(RobolectricTestRunner::class)
class TagPostsTest : AppTest() {
    @Test
    fun aTagChipListsThePostsOfItsTag() {
        // asha tags her scheduled session's post with tag 1 (which her first song's post has too).
        signIn("asha")
        val session = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.content.contentType != PostContentType.SONG }
        // Only the tags field is set, to the list holding 1; the other fields are null and the
        // response is not read.
        api(PostApi::class.java).updatePost(session.postId, AddPostPatchRequest(null, null, listOf(1), null)).execute()
        // Both arguments are 1, and the expected ids keep the server's order.
        val expected = runBlocking { api(PostApi2::class.java).getTaggedPosts(1, 1) }.results.map { it.postId }

        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        // The row must be a non-song post with tags, since only PostSimplifiedViewHolder rows are
        // cast below.
        awaitUntil { feed.postAdapter.value.currentList.any { it.tags.isNotEmpty() && it.content.contentType != PostContentType.SONG } }
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.tags.isNotEmpty() && it.content.contentType != PostContentType.SONG }
        val row = feed.binding.list.rowAt(index) as PostSimplifiedViewHolder
        // The first chip is taken, which assumes that the row's first tag is tag 1.
        row.binding.tagsContainer.getChildAt(0).performClick()
        idle()

        val tagPosts = home.screen as TagPosts
        // Waiting on size first avoids comparing a list that is still filling.
        awaitUntil { tagPosts.postAdapter.value.currentList.size == expected.size }
        assertEquals(expected, tagPosts.postAdapter.value.currentList.map { it.pid.toString() })
    }
}
