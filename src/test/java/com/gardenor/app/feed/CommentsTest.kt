package com.gardenor.app.feed

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import api.CommentApi
import api.PostApi2
import app.dto.CreateComment
import app.clicks.CommentListAdapter.CommentListViewHolder
import app.comments.CommentsAdapter
import app.feed.adapter.PostSimplifiedViewHolder
import app.ui.actions.ReplyHost
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.ui.home.comments.all.All
import com.gardenor.app.ui.home.comments.replies.Replies
import com.gardenor.app.ui.home.feed.Feed
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Comment on a post from the feed, like the comment, edit it and delete it. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : AppTest() {
    @Test
    fun aCommentIsWrittenLikedEditedAndDeleted() {
        val (home, postId, all) = openComments()
        fun serverComments() = api(CommentApi::class.java).getPostComments(postId, null, null).execute().body()!!.comments
        fun row() = all.binding.recyclerView.rowAt(0) as CommentListViewHolder

        // Write.
        all.binding.includeLayout.inputField.setText("Lovely song")
        all.binding.includeLayout.avatarView.performClick()
        awaitUntil { serverComments().any { it.comment == "Lovely song" } && all.commentsAdapter.value.currentList.isNotEmpty() }

        // React: the like icon of the comment's row.
        row().binding.likeIcon.performClick()
        awaitUntil { serverComments().single { it.comment == "Lovely song" }.likeCount == 1 }

        // Edit, from the row's menu.
        row().binding.repliesIcon.performClick()
        idle()
        home.findReplyHost(all).requireView().findViewById<View>(R.id.earn_text).performClick()
        idle()
        all.binding.includeLayout.inputField.setText("Lovely song, and words")
        all.binding.includeLayout.avatarView.performClick()
        awaitUntil { serverComments().any { it.comment == "Lovely song, and words" } }

        // Delete, from the menu again.
        row().binding.repliesIcon.performClick()
        idle()
        home.findReplyHost(all).requireView().findViewById<View>(R.id.first_text).performClick()
        awaitUntil { serverComments().none { it.comment?.startsWith("Lovely song") == true } }
    }

    /** Replies: a comment's reply count opens Replies, whose box answers the comment. */
    @Test
    fun aReplyIsWrittenFromTheRepliesOfAComment() {
        val (_, parentId) = replyFromReplies("Which raga is this?")
        val reply = api(CommentApi::class.java).getCommentReplies(parentId, null).execute().body()!!.comments.single()
        assertEquals("Raag Megh" to parentId, reply.comment to reply.parent)
    }

    /** Replies: a reply's menu (the row's reply icon) opens the comment sheet, whose delete row deletes it. */
    @Test
    fun aReplyIsDeletedFromItsMenu() {
        val (replies, parentId) = replyFromReplies("Who sings this?")
        (replies.binding.list.rowAt(1) as CommentsAdapter.ReplyViewHolder).binding.replyIcon.performClick()
        idle()
        replies.childFragmentManager.fragments.filterIsInstance<ReplyHost>().single().requireView()
            .findViewById<View>(R.id.first_text).performClick()
        awaitUntil { api(CommentApi::class.java).getCommentReplies(parentId, null).execute().body()!!.comments.isEmpty() }
    }

    /** A comment that a link opens (a reply's push: the post, then its comments on that comment) is fetched again after a pause when the server fails, not at once. */
    @Test
    fun aLinkedCommentThatTheServerFailsIsFetchedAgainAfterAPause() {
        signIn("meera")
        val postId = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.last().postId.toString()
        val commentId = api(CommentApi::class.java).addComment(CreateComment(postId, null, "Sent by a link")).execute().body()!!.commentId
        server.failNext("/comments/$commentId/")

        val home = startHome()
        home.navController.navigate(R.id.singlePostScreen, bundleOf("postId" to postId, "commentId" to commentId))
        lateinit var all: All
        awaitUntil {
            val sheet = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<CommentsContainer>().singleOrNull() ?: return@awaitUntil false
            all = (sheet.childFragmentManager.findFragmentById(R.id.nav_host_fragment_comments) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? All ?: return@awaitUntil false
            all.commentsViewModel.fetchStatus.value == ResponseStatus.SUCCESS
        }
        // The failed fetch is not sent again at once: for a second nothing arrives.
        repeat(50) { idle(); Thread.sleep(20) }
        assertNull(all.commentsViewModel.fetchedComment.value)

        // After the pause it is, and the comment shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitUntil { all.commentsAdapter.value.currentList.map { it.commentId } == listOf(commentId) }
    }

    /** Writes [question] in All, opens its Replies from the reply count and answers it there with "Raag Megh". */
    private fun replyFromReplies(question: String): Pair<Replies, String> {
        val all = openComments().third
        all.binding.includeLayout.inputField.setText(question)
        all.binding.includeLayout.avatarView.performClick()
        awaitUntil { all.commentsAdapter.value.currentList.any { it.comment == question } }
        val index = all.commentsAdapter.value.currentList.indexOfFirst { it.comment == question }
        val parentId = all.commentsAdapter.value.currentList[index].commentId
        (all.binding.recyclerView.rowAt(index) as CommentListViewHolder).binding.replyCountText.performClick()
        idle()
        val replies = all.parentFragment!!.childFragmentManager.primaryNavigationFragment as Replies
        val adapter = replies.binding.list.adapter as CommentsAdapter
        awaitUntil { adapter.items.isNotEmpty() }
        val parentRow = replies.binding.list.rowAt(0) as CommentsAdapter.ParentViewHolder
        parentRow.binding.replyInput.setText("Raag Megh")
        parentRow.binding.replyIcon.performClick()
        awaitUntil { adapter.items.any { it.comment == "Raag Megh" } }
        return replies to parentId
    }

    private fun openComments(): Triple<com.gardenor.app.ui.home.HomeActivity, String, All> {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.content.contentType != PostContentType.SONG }
        val postId = feed.postAdapter.value.currentList[index].pid.toString()
        (feed.binding.list.rowAt(index) as PostSimplifiedViewHolder).binding.commentIcon.performClick()
        idle()
        val sheet = home.shown<CommentsContainer>()
        val all = (sheet.childFragmentManager.findFragmentById(R.id.nav_host_fragment_comments) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as All
        // The first page lands before anything is written: a page that lands after the write replaces the list without it.
        // It is fetched twice, on open and on the sort order's first value, and both fetches run at once.
        awaitUntil {
            all.commentsViewModel.fetchStatus.value.let { it != null && it != ResponseStatus.LOADING } &&
                all.commentsViewModel.viewModelScope.coroutineContext.job.children.none { it.isActive }
        }
        return Triple(home, postId, all)
    }

    private fun com.gardenor.app.ui.home.HomeActivity.findReplyHost(all: All) =
        all.childFragmentManager.fragments.filterIsInstance<ReplyHost>().single()
}
