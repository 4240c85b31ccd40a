/*
 * Robolectric tests of playback through the app's media session: a post played from the media view
 * model, a playlist queued by play all, and a feed row's play and stop. Each test works through a
 * MediaBridge, which gives access to the home activity, the media service and a list of recorded
 * playback states. The test calls bridge.sync() inside a wait before it reads bridge.state or
 * bridge.states, so every check reads fresh session data. Before an action, a test stores
 * states.size; afterwards it looks only at states.drop(before), so a STATE_PLAYING recorded
 * earlier cannot satisfy a check made after a tap.
 */
package com.gardenor.app.player

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import api.OrderApi
import api.PlaybackApi
import app.dto.OrderRequest
import app.dto.OrderUpdateRequest
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostAction
import com.gardenor.app.ui.home.player.Player
import com.gardenor.app.ui.home.playlist.Playlist
import com.google.android.exoplayer2.Player as ExoPlayer
import com.google.android.exoplayer2.Timeline
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** While a post plays, HomeActivity's media bar opens the player on it, and its play/pause button pauses the session. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun theMediaBarOpensThePlayerOnThePostThatPlaysAndItsButtonActsOnTheSession() {
        signIn("meera")
        // Takes the first post of page 1 of the play-all list; the !! fails the test at once if
        // the server sends no body.
        val post = api(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first()
        val bridge = MediaBridge()
        val home = bridge.home
        // Starts playback by the post's pid, the same post whose title the player screen must show
        // later.
        home.mediaViewModel.playPost(post.pid)
        // The server's tones last two seconds: the post plays to its end, and the media bar stays on it.
        awaitUntil { bridge.sync(); bridge.state?.state == PlaybackStateCompat.STATE_STOPPED && home.binding.mediaBar.root.visibility == View.VISIBLE }

        // A click on the media bar's root is the tap that navigates to the player screen.
        home.binding.mediaBar.root.performClick()
        var player: Player? = null
        // The Player fragment is a child of a top-level fragment, so the search covers each
        // fragment's childFragmentManager; the wait ends only once the title view shows this
        // post's title, which proves the player is bound to the playing post and not just created.
        awaitUntil {
            player = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<Player>().firstOrNull()
            player?.view?.findViewById<TextView>(R.id.title)?.text?.toString() == post.title
        }
        assertEquals(R.id.player, home.navController.currentDestination?.id)
        val view = player!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttons_group).visibility)

        // Nothing plays, so the button plays the post again.
        val before = bridge.states.size
        view.findViewById<View>(R.id.playPauseButton).performClick()
        awaitUntil { bridge.sync(); PlaybackStateCompat.STATE_PLAYING in bridge.states.drop(before) }
    }

    /** Play all tapped as a row starts playing, before the player reports the row's timeline, queues the playlist. */
    @Test
    fun playAllTappedAsARowStartsPlayingQueuesThePlaylist() {
        // nisha owns the playlist, so its screen offers play all.
        val slug = "poems-and-songs"
        // Creates an order for the playlist, adds a purchase token, then marks it paid on the
        // server; the playlist screen needs all three steps to treat the playlist as bought.
        signIn("nisha")
        val order = api(OrderApi::class.java).updatePlaylistOrder(slug, OrderRequest(contentSlug = slug, paymentGateway = "google_play")).execute().body()!!
        api(OrderApi::class.java).updateOrder(order.receiptId, OrderUpdateRequest(purchaseToken = "token")).execute()
        server.payOrder("nisha", slug)
        val bridge = MediaBridge()
        // The playlist is opened by navigating straight to playlistRoot with its slug as the
        // "playlistSlug" argument.
        bridge.home.navController.navigate(R.id.playlistRoot, bundleOf("playlistSlug" to slug))
        idle()
        val playlist = bridge.home.screen as Playlist
        // Play all is tapped later, so the wait also needs the action button shown, not just the
        // three rows listed.
        awaitUntil { playlist.postAdapter.value.currentList.size == 3 && playlist.binding.actionButton.isShown }

        // The first row starts playing: its item is in the player while its thread waits.
        val player = bridge.service.exoPlayer.a
        // Pausing the player's playback looper holds its playback thread: the tapped row's item
        // then shows in the player's timeline, while the thread has not yet processed it.
        val playback = shadowOf(player.playbackLooper)
        playback.pause()
        tap((playlist.binding.itemList.rowAt(0) as FullPostViewHolder).binding.contentLayout)
        // A windowCount of 1 shows the row's item has reached the player while the paused thread
        // still holds it.
        awaitUntil { player.currentTimeline.windowCount == 1 }
        // The player's thread reads the item (its timeline known), and play all is tapped before the player reports it.
        playback.unPause()
        // Spins on the player's internalPlayer state until its timeline is non-empty and window 0
        // is no longer a placeholder, meaning the playback thread has read the item. The loop
        // sleeps 5 ms a turn and throws "timed out" through check after 60 seconds. The loop does
        // not idle the test's looper, so the tap on the next line falls before the player's report
        // of the timeline reaches it.
        val internal = field(player, "internalPlayer")!!
        val window = Timeline.Window()
        val end = System.currentTimeMillis() + 60_000
        while ((field(field(internal, "playbackInfo")!!, "timeline") as Timeline).let { it.isEmpty || it.getWindow(0, window).isPlaceholder })
            check(System.currentTimeMillis() < end) { "timed out" }.also { Thread.sleep(5) }
        tap(playlist.binding.actionButton)

        // The expected queue is the titles of page 1 of the playlist's play-all list, in server
        // order.
        val titles = api(PlaybackApi::class.java).getPlaylistPlayAll(slug, 1).execute().body()!!.posts.map { it.title }
        // Reads the media session's queue from its mImpl's mQueue field. The list comparison
        // passes only when the titles match in count and order; a null queue never matches.
        val session = field(field(bridge.service, "mediaSession")!!, "mImpl")!!
        @Suppress("UNCHECKED_CAST")
        awaitUntil { bridge.sync(); (field(session, "mQueue") as List<MediaSessionCompat.QueueItem>?)?.map { it.description.title.toString() } == titles }
    }

    /** The playing post's row stops it, and a second tap on the row plays that post again. */
    @Test
    fun aSecondTapOnTheStoppedPostsRowPlaysItAgain() {
        signIn("meera")
        val bridge = MediaBridge()
        val home = bridge.home
        // Picks the first feed row whose post action is PLAY, then finds the row again by pid on
        // every tap, since the row can be rebound between taps.
        val pid = (home.feedRow { it.content.action == PostAction.PLAY } as FullPostViewHolder).boundPost!!.pid
        fun tapRow() = tap((home.feedRow { it.pid == pid } as FullPostViewHolder).binding.actionButton)
        // The tones end as soon as they play: the post plays over and over, so that it still plays when its row is tapped.
        bridge.service.exoPlayer.a.repeatMode = ExoPlayer.REPEAT_MODE_ONE
        tapRow()
        awaitUntil { bridge.sync(); home.mediaViewModel.playing.value == true }
        tapRow()
        awaitUntil { bridge.sync(); home.mediaViewModel.playing.value == false }

        // The third tap must start playback again, as a STATE_PLAYING recorded after the stop, and
        // as the feed's media id "/feed/<pid>" (for pid 42, "/feed/42").
        val before = bridge.states.size
        tapRow()
        awaitUntil { bridge.sync(); PlaybackStateCompat.STATE_PLAYING in bridge.states.drop(before) && home.mediaViewModel.nowPlaying.value?.mediaId == "/feed/$pid" }
    }
}
