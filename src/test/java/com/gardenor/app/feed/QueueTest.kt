/*
 * Plays one feed song through a media service reached via MediaBridge, then queues a second song
 * from the feed's add-to-queue button and reads the service's queue through its private queueState
 * field. Because the server's audio ends at once, the test waits for the session to stop and then
 * pushes playing metadata and state into the connection by hand, so the feed believes a post
 * plays. Only then does the add-to-queue button's dialog get used, and its accepting row must put
 * the second post into the service's queue.
 */
package com.gardenor.app.feed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import app.dto.CurrentMediaListContainer
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** While a post plays, another post's add-to-queue button in the feed offers the queue and queues it. */
@RunWith(RobolectricTestRunner::class)
class QueueTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun whileAPostPlaysTheAddToQueueButtonOfAnotherOffersTheQueueAndQueuesIt() {
        signIn("meera")
        val bridge = MediaBridge()
        val home = bridge.home
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        val songs = feed.postAdapter.value.currentList.withIndex().filter { it.value.content.contentType == PostContentType.SONG }
        // Destructuring a list throws when it has fewer than two songs, so the feed must hold at
        // least two.
        val (first, second) = songs.map { it.value.pid.toString() }

        // The service plays the first post, which stays in its queue. The server's tone is over in no time, so once the
        // session has stopped, the app is told that it plays as FeedTest tells it.
        home.mediaViewModel.playPost(first)
        // Read reflectively from the service; the same object is checked below as the queue
        // changes.
        val queue = field(bridge.service, "queueState") as CurrentMediaListContainer
        // A post counts as queued when any queue item's extras carry its id under that key.
        fun queued(pid: String) = queue.media.any { it.extras?.getString("com.gardenor.app.media.METADATA_KEY_POST_ID") == pid }
        // sync runs before every check, and the last recorded state must be STOPPED before the
        // connection is overwritten below.
        awaitUntil { bridge.sync(); queued(first) && bridge.states.lastOrNull() == PlaybackStateCompat.STATE_STOPPED }
        val connection = home.mediaViewModel.connection
        connection.metadata.value = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaId("/feed/", first, null).buildPath())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 60_000).build()
        connection.playbackState.value = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build()
        awaitUntil { feed.viewModel.isPlaying() }

        // songs keeps each song's adapter position, so this is the row of the second song.
        val row = feed.binding.list.rowAt(songs[1].index) as FullPostViewHolder
        row.itemView.findViewById<View>(R.id.add_to_queue_button).performClick()
        idle()
        // The dialog's second row says yes: the post goes into the service's queue.
        feed.childFragmentManager.fragments.filterIsInstance<AddToQueueDialog>().single()
            .requireView().findViewById<View>(R.id.subtitle).performClick()
        // Only the service's queue is checked; the dialog's own state is not.
        awaitUntil { queued(second) }
    }
}
