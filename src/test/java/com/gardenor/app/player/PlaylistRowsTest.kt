/*
 * Tests the rows of a bought playlist opened from the Library tab. The test first buys the
 * playlist through the order API and the server's payOrder. It then opens the playlist from the
 * Library's first grid cell and taps the first row's controls in turn. Every control that opens a
 * sheet is followed by close(), so home.shown finds the next sheet rather than the one still open.
 */
package com.gardenor.app.player

import android.content.Intent
import androidx.fragment.app.DialogFragment
import api.OrderApi
import api.PostApi2
import app.dto.OrderRequest
import app.dto.OrderUpdateRequest
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.ui.home.comments.CommentsContainerArgs
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.profile.small.SmallProfile
import com.gardenor.app.ui.home.settings.library.Library
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bought playlist's post rows, opened from the Library, act as the feed's; a save shows. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRowsTest : AppTest() {
    @Test
    fun aPlaylistsRowsLikeShareAndOpenTheirSheets() {
        // nisha buys the playlist.
        signIn("nisha")
        // The pid of the first post on page 1 of the playlist, which the test expects to be bound
        // to row 0.
        val pid = runBlocking { api(PostApi2::class.java).getPlaylistPosts("poems-and-songs", 1) }.results.first().postId
        val order = api(OrderApi::class.java).updatePlaylistOrder("poems-and-songs", OrderRequest(contentSlug = "poems-and-songs", paymentGateway = "google_play")).execute().body()!!
        api(OrderApi::class.java).updateOrder(order.receiptId, OrderUpdateRequest(purchaseToken = "token")).execute()
        server.payOrder("nisha", "poems-and-songs")

        // The Library tab is reached by setting the bottom navigation's selected item, then idling
        // so the screen switch runs.
        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        val library = home.screen as Library
        // The grid cell may not be laid out when the screen appears, so the test waits for a view
        // holder at position 0 before tapping it.
        awaitUntil { library.binding.gridList.findViewHolderForAdapterPosition(0) != null }
        tap(library.binding.gridList.findViewHolderForAdapterPosition(0)!!.itemView)
        val playlist = home.screen as Playlist
        awaitUntil { playlist.postAdapter.value.currentList.size == 3 }
        fun row(index: Int) = playlist.binding.itemList.rowAt(index) as FullPostViewHolder
        // A sheet is closed as a person closes it: dismissed.
        fun close() { home.shown<DialogFragment>().dismiss(); idle() }

        // The first row (asha's post, with meera's comment): its heart likes it on the server, its share offers the
        // chooser.
        tap(row(0).binding.postIcon)
        // The like is checked on the server, through the post's liked flag, not on the row's icon.
        awaitUntil { api(PostApi2::class.java).getPost(pid).execute().body()!!.liked }
        tap(row(0).binding.trailingIcon)
        // Share starts an ACTION_CHOOSER activity, read from the activity's shadow as its next
        // started activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)

        // Its comments, commenter, author and menu open their sheets.
        tap(row(0).binding.commentCountText)
        // The comments sheet must be opened for the same post, read from its navigation arguments.
        assertEquals(pid, CommentsContainerArgs.fromBundle(home.shown<CommentsContainer>().requireArguments()).postId)
        close()
        tap(row(0).binding.commentAvatarImage)
        awaitUntil { home.shown<SmallProfile>().binding.user?.username == "meera" }
        close()
        tap(row(0).binding.authorBinding.authorLayout)
        awaitUntil { home.shown<SmallProfile>().binding.user?.username == "asha" }
        close()
        // The post image opens the PostActions sheet; its detailText is the save action.
        tap(row(0).binding.postImage)
        // Its sheet's save: the row shows it saved.
        tap(home.shown<PostActions>().binding.detailText)
        // Saving is checked on the adapter's first item, with a longer limit of 10_000 given to
        // awaitUntil.
        awaitUntil(10_000) { playlist.postAdapter.value.currentList[0].saved }
    }
}
