/*
 * Feeds VIEW intents to a running HomeActivity through its controller's newIntent and checks which
 * screen each link leaves current. A post link and a playlist link open their screens with the id
 * or slug as arguments. A live join link asks for the microphone permission over the search
 * screen, and an invitation link only shows a toast. A link flagged as clicked inside the app that
 * no screen handles shows a toast naming it.
 */
package com.gardenor.app.creator

import android.Manifest
import android.content.Intent
import android.net.Uri
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.ui.home.search.BajaSearch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared links open their screens in HomeActivity through the home graph's deep links. */
@RunWith(RobolectricTestRunner::class)
class SharedLinksTest : AppTest() {
    /**
     * Every shared link arrives as a plain VIEW intent with the URL as its data.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun sharedLinksOpenTheirScreensAndAnInvitationOnlyTellsWhereItOpens() {
        signIn("meera")
        // The last post on page 1 supplies a real share URL.
        val post = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.last()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        idle()
        // Without a store the referrer library answers at once, and the referrer is not asked again.
        assertTrue(preferences.appPreferences.getBoolean("play_install_referrer_ack", false))

        // newIntent delivers the link to the activity that is already running rather than starting
        // another one.
        controller.newIntent(link(post.shareUrl))
        idle()
        assertEquals(post.postId.toString(), (home.screen as SinglePost).requireArguments().getString("postId"))

        controller.newIntent(link("https://gardenor.example/playlists/poems-and-songs"))
        idle()
        assertEquals("poems-and-songs", (home.screen as Playlist).requireArguments().getString("playlistSlug"))

        // A live link joins the room: the live permissions are asked for first.
        controller.newIntent(link("https://gardenor.example/profile/asha/join/?k=abc"))
        idle()
        assertTrue(home.screen is BajaSearch)
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))

        controller.newIntent(link("https://gardenor.example/invitations/xyz"))
        idle()
        // The invitation shows its toast without navigating, so the search screen stays current.
        assertEquals(home.getString(R.string.invitation_deeplink), ShadowToast.getTextOfLatestToast())
        assertTrue(home.screen is BajaSearch)

        // A link in the app's own text that no screen opens says so.
        controller.newIntent(link("https://gardenor.example/unknown/1").putExtra("link_clicked_internally", true))
        idle()
        assertEquals(home.getString(R.string.no_linked_destination, "https://gardenor.example/unknown/1"), ShadowToast.getTextOfLatestToast())
    }
}
