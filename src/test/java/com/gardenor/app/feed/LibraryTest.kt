/*
 * Checks the Library bottom-navigation tab against server state: a post played through the
 * playback API shows in the history list, the footer opens the store sheet with the server's store
 * carousel, and playlists ordered and paid for fill the grid. Each test signs in, starts home,
 * switches tab by setting the bottom navigation's selected item, then idles so the switch lands
 * before it reads the Library fragment's adapters. The sort row leads on to AppSettings, and the
 * primary button to BecomeCreatorInfo with the user's creator status.
 */
package com.gardenor.app.feed

import api.CarouselApi
import api.OrderApi
import api.PlaybackApi
import api.PostApi2
import com.gardenor.app.AppTest
import app.dto.OrderRequest
import app.dto.OrderUpdateRequest
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo
import com.gardenor.app.ui.home.creator.BecomeCreatorInfoArgs
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.settings.app.AppSettings
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet
import com.gardenor.app.ui.home.settings.library.Library
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Library tab lists the posts played lately, and its preferences row opens the app settings. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest : AppTest() {
    @Test
    fun theLibraryTabShowsThePlayedPostAndLeadsToThePreferences() {
        signIn("meera")
        // meera plays a song's post: the server keeps it in her history.
        val song = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.content.contentType == PostContentType.SONG }
        // Only the request matters here: both optional arguments are null and the response body is
        // not read.
        api(PlaybackApi::class.java).getPostPlayInfo(song.postId, null, null).execute()

        val home = startHome()
        // Setting selectedItemId goes through the bottom navigation's own handling, and the
        // following idle lets that fragment change run before screen is read.
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        val library = home.screen as Library
        // any rather than equality, since the history may also list posts that other tests played.
        awaitUntil { library.libraryAdapter.value.currentList.any { it.pid.toString() == song.postId } }

        library.binding.sortLayout.performClick()
        idle()
        // check throws IllegalStateException when another screen is on top.
        check(home.screen is AppSettings)
    }

    /** The store row opens the store sheet with the server's store carousel. */
    @Test
    fun theStoreRowShowsTheStoreCarousel() {
        signIn("meera")
        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        (home.screen as Library).binding.footerLayout.performClick()
        idle()
        val sheet = home.shown<BajaStoreSheet>()
        // The expected store entry is read from the same API, so the test does not depend on which
        // carousel the server serves.
        val store = api(CarouselApi::class.java).getStoreCarousel().execute().body()!!
        // singleOrNull passes only when the sheet lists exactly one entry and its sid matches the
        // server's.
        awaitUntil { sheet.adapter.currentList.singleOrNull()?.sid == store.sid }
    }

    /** The playlists bought on the server list under the history strip and a tap opens one; the upgrade row opens BecomeCreatorInfo. */
    @Test
    fun theLibraryTabListsTheBoughtPlaylistsAndLeadsToTheUpgrade() {
        signIn("nisha")
        // nisha orders both premium playlists on Google Play, sends the purchase, and the server has each order paid.
        val bought = listOf("poems-and-songs", "evening-songs")
        for (slug in bought) {
            // Each order names the playlist slug twice, once in the path and once in the body,
            // with google_play as the gateway; its receiptId keys the update.
            val order = api(OrderApi::class.java).updatePlaylistOrder(slug, OrderRequest(contentSlug = slug, paymentGateway = "google_play")).execute().body()!!
            // The purchase token is built from the slug, so each order gets its own token.
            api(OrderApi::class.java).updateOrder(order.receiptId, OrderUpdateRequest(purchaseToken = "token-$slug")).execute()
            // payOrder must report true for both slugs, or the grid below would have less to list.
            assertTrue(server.payOrder("nisha", slug))
        }

        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        val library = home.screen as Library
        // The list must equal bought in that order, and position 1 must already be laid out so the
        // click below has a holder to reach.
        awaitUntil { library.playlistAdapter.value.currentList.map { it.slug } == bought && library.binding.gridList.findViewHolderForAdapterPosition(1) != null }
        // Position 1 follows the order of bought, so this is evening-songs.
        library.binding.gridList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("evening-songs", (home.screen as Playlist).requireArguments().getString("playlistSlug"))

        // Back returns to Library, whose primary button is then clicked.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        (home.screen as Library).binding.primaryButton.performClick()
        idle()
        val upgrade = home.screen as BecomeCreatorInfo
        // nisha never applied to be a creator, so the upgrade screen gets NOT_APPLIED.
        assertEquals(CreatorStatus.NOT_APPLIED, BecomeCreatorInfoArgs.fromBundle(upgrade.requireArguments()).status)
    }
}
