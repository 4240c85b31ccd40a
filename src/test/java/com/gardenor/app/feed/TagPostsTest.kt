/*
 * Checks that tapping the first tag chip of a non-song feed post opens TagPosts with the server's
 * tag-1 posts, in the server's order. Setup runs as asha through the API, and the UI part runs as
 * meera. While a post plays, the test then checks that the add-to-queue dialog appears for the
 * first song, and that once its box is checked the next song is queued without asking.
 */
package com.gardenor.app.feed

import api.PostApi
import api.PostApi2
import app.dto.AddPostPatchRequest
import android.view.View
import android.widget.CheckBox
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog
import com.gardenor.app.ui.home.profile.posts.TagPosts
import com.gardenor.app.ui.home.viewmodels.AudioState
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
        // The patch sets only the tags, to the list [1]; every other field is null.
        api(PostApi::class.java).updatePost(session.postId, AddPostPatchRequest(null, null, listOf(1), null)).execute()
        // The expected list is read after the patch, so it includes the session post.
        val expected = runBlocking { api(PostApi2::class.java).getTaggedPosts(1, 1) }.results.map { it.postId }

        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.any { it.tags.isNotEmpty() && it.content.contentType != PostContentType.SONG } }
        // The first chip of this row has to be tag 1 for the comparison with the expected list to
        // hold.
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.tags.isNotEmpty() && it.content.contentType != PostContentType.SONG }
        val row = feed.binding.list.rowAt(index) as PostSimplifiedViewHolder
        row.binding.tagsContainer.getChildAt(0).performClick()
        idle()

        val tagPosts = home.screen as TagPosts
        // The test first waits for the sizes to match, so the equality below compares complete
        // lists, order included.
        awaitUntil { tagPosts.postAdapter.value.currentList.size == expected.size }
        assertEquals(expected, tagPosts.postAdapter.value.currentList.map { it.pid.toString() })

        // While a post plays, a song's queue button asks first; once the dialog's box is checked, the next one does not ask.
        val songs = tagPosts.postAdapter.value.currentList.withIndex().filter { it.value.content.contentType == PostContentType.SONG }
        // The first expected post is marked as playing in the home view model, which is the state
        // in which queueing asks first.
        tagPosts.getHomeViewModel().setCurrentAudio("tag", expected[0], AudioState.PLAYING)
        fun dialogs() = tagPosts.parentFragmentManager.fragments.filterIsInstance<AddToQueueDialog>()
        tagPosts.binding.listView.rowAt(songs.first().index).itemView.findViewById<View>(R.id.add_to_queue_button).performClick()
        idle()
        val dialog = dialogs().single()
        dialog.requireView().findViewById<CheckBox>(R.id.check_box).isChecked = true
        // Clicking title with the box checked closes the dialog, and later queueing skips it.
        dialog.requireView().findViewById<View>(R.id.title).performClick()
        idle()
        tagPosts.binding.listView.rowAt(songs.last().index).itemView.findViewById<View>(R.id.add_to_queue_button).performClick()
        idle()
        assertEquals(0, dialogs().size)
        // The skipped dialog still queues the song: the pending media id is the path built from
        // MediaId with "/" and the song's pid.
        assertEquals(MediaId("/", songs.last().value.pid.toString()).buildPath(), tagPosts.mediaViewModel.pendingMediaId)
    }
}
