/*
 * Tests a playlist opened as a notification's deep link would open it. openPlaylist builds the
 * deep-link intent and starts HomeActivity with it, then returns the Playlist screen once its list
 * has items. The test then plays the free first post and opens the description sheet.
 */
package com.gardenor.app.player

import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.player.description.PlayerDescription
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A playlist opened from its notification's deep link lists its posts, plays one and shows its description. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest : AppTest() {
    /** HomeActivity on the playlist, as the notification of a playlist (OneSignalNotificationService) opens it. */
    private fun openPlaylist(slug: String): Playlist {
        // NavDeepLinkBuilder builds a task stack for playlistScreen in the deep-link graph. Its
        // last intent is the one that targets HomeActivity itself with the slug and nid arguments.
        val intent = NavDeepLinkBuilder(app)
            .setGraph(R.navigation.deep_link_nav_graph)
            .setDestination(R.id.playlistScreen)
            .setArguments(Bundle().apply { putString("playlistSlug", slug); putString("nid", "") })
            .setComponentName(HomeActivity::class.java)
            .createTaskStackBuilder().intents.last()
        // setup() takes the activity through create, start and resume, so navigation to the deep
        // link's destination has begun.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var screen: Playlist? = null
        // The cast is made with as?, because the destination may not yet be the Playlist screen
        // while the activity is still navigating.
        awaitUntil { screen = home.screen as? Playlist; screen?.postAdapter?.value?.currentList?.isNotEmpty() == true }
        return screen!!
    }

    @Test
    fun aPlaylistOpenedFromItsLinkPlaysItsFreePost() {
        signIn("meera")
        val playlist = openPlaylist("poems-and-songs")
        val posts = playlist.postAdapter.value.currentList.map { it as DisplayPost }
        // On this playlist, only the first post is free, and the two after it are locked for the
        // signed-in user.
        assertEquals(listOf(false, true, true), posts.map { it.isLocked })

        // The free post's row plays it as an item of the playlist.
        (playlist.binding.itemList.findViewHolderForAdapterPosition(0) as FullPostViewHolder).binding.contentLayout.performClick()
        // A playlist item gets a media id of the form "/playlist/<slug>/<pid>", unlike a feed
        // post's "/feed/<pid>"; with pid 7 the id would be "/playlist/poems-and-songs/7".
        assertEquals("/playlist/poems-and-songs/${posts[0].pid}", playlist.mediaViewModel.pendingMediaId)

        // Its details row opens the playlist's description in the player's description sheet.
        playlist.binding.playlistDetails.detailsLayout.performClick()
        idle()
        // single() fails the test if no PlayerDescription fragment, or more than one, is attached
        // under any top-level fragment.
        val description = playlist.requireActivity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PlayerDescription>().single()
        assertEquals(playlist.playlist.description, description.requireView().findViewById<TextView>(R.id.scroll_detail_view2).text.toString())
    }
}
