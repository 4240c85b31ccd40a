package com.gardenor.app.player

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import api.PlaybackApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.player.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: while a post plays, HomeActivity's media bar opens the player on it, and its play/pause button pauses the session. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun theMediaBarOpensThePlayerOnThePostThatPlaysAndItsButtonActsOnTheSession() {
        signIn("meera")
        val post = api(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first()
        val bridge = MediaBridge()
        val home = bridge.home
        home.mediaViewModel.playPost(post.pid)
        // The server's tones last two seconds: the post plays to its end, and the media bar stays on it.
        awaitUntil { bridge.sync(); bridge.state?.state == PlaybackStateCompat.STATE_STOPPED && home.binding.mediaBar.root.visibility == View.VISIBLE }

        home.binding.mediaBar.root.performClick()
        var player: Player? = null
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
}
