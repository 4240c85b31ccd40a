/*
 * Plays a post end to end: a post id comes from the server's play-all listing, MediaBridge gives
 * access to HomeActivity, its media view model and the media service, and playPost starts
 * playback. The first test polls until two things are both true: the now-playing item is that
 * post, and the service's foreground notification has been captured. It then checks that the
 * server's play history lists the post first. The second test taps a locked feed row and waits
 * until the playing media id ends with that row's post id.
 */
package com.gardenor.app.media

import api.PlaybackApi
import api.PostApi2
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HomeActivity's MediaViewModel plays a post through MediaService, its session and preparer, from the
 * server's play endpoint; the service shows its notification in the foreground while it plays.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun playingAPostPlaysItFromTheServerWithTheServiceInTheForeground() {
        signIn("meera")
        // A post with audio that the user may play, as the server lists them for "play all".
        val postId = api(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first().pid
        val bridge = MediaBridge()
        val media = bridge.home.mediaViewModel

        media.playPost(postId)
        // The server's tone lasts two seconds: on a slow machine the service may have left the foreground again by the
        // time the item reaches the app, so each is waited for on its own.
        var notification: android.app.Notification? = null
        awaitUntil {
            bridge.sync()
            // The notification is caught the first time foregroundStarted is seen and then kept
            // through the ?: operator. A later pass in which the service has already left the
            // foreground still finds it set.
            if (bridge.service.foregroundStarted) notification = notification ?: shadowOf(bridge.service).lastForegroundNotification
            // A post played through playPost has the post id with a leading slash as its media id,
            // so post 42 plays as "/42".
            media.nowPlaying.value?.mediaId == "/$postId" && notification != null
        }
        // Reads the first page of history from offset 0 on the server. The played post must be its
        // first entry, and an empty history gives null, which fails the assertion.
        val history = runBlocking { api(PostApi2::class.java).getPostHistory(1, 0) }.results.map { it.postId.toString() }
        assertEquals(postId, history.firstOrNull())
    }

    @Test
    fun aLockedPostTappedInTheFeedPlaysWhatTheServerLetsANonBuyerHear() {
        signIn("meera")
        val bridge = MediaBridge()
        val row = bridge.home.feedRow { it.isLocked } as FullPostViewHolder
        val pid = row.boundPost!!.pid.toString()
        // Only the end of the media id is checked, because the prefix depends on where the post
        // was played from.
        row.binding.contentLayout.performClick()
        awaitUntil { bridge.sync(); bridge.home.mediaViewModel.nowPlaying.value?.mediaId?.endsWith(pid) == true }
    }
}
