/*
 * Drives the home screen's feed under Robolectric against the test server, and compares what the
 * UI shows with what the posts and comments APIs return for the signed-in user. Each test signs
 * in, starts the home activity and waits for the feed adapter's list to fill. It then checks the
 * list order, pushes player state into the media connection, uploads a picture, or taps row views
 * and reads the destination and arguments the navigation controller ends on. Data owned by another
 * user is set up first by signing in as that user and acting through the API, then the test
 * switches to the viewer.
 */
package com.gardenor.app.feed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.recyclerview.widget.RecyclerView
import api.CommentApi
import api.PostApi
import api.PostApi2
import app.dto.CreateComment
import app.feed.adapter.FullPostViewHolder
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.profile.small.SmallProfile
import com.gardenor.app.ui.home.station.small.SmallStation
import com.gardenor.app.ui.home.station.small.SmallStationArgs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** The home tab lists the server's feed, through the app's DI and stores. A non-song row's commenter and comment open theirs. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : AppTest() {
    @Test
    fun theHomeTabListsTheServersFeedPosts() {
        signIn("meera")
        // The expected order is page 1 of the posts API, with an empty second argument, as this
        // user sees it; failing early on an empty page keeps the comparison below from passing on
        // two empty lists.
        val expected = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.map { it.postId }
        assertTrue(expected.isNotEmpty())

        // The home graph's start destination is the feed.
        val feed = startHome().screen as Feed

        // Written inside the wait, so the assertion compares the very snapshot that ended it
        // rather than a later read of the adapter.
        var shown = emptyList<String>()
        awaitUntil {
            shown = feed.postAdapter.value.currentList.map { (it as DisplayPost).pid.toString() }
            shown.isNotEmpty()
        }
        // List equality checks order as well as membership, so the feed must keep the server's
        // order of page 1.
        assertEquals(expected, shown)
    }

    @Test
    fun theFeedMarksThePostThatThePlayerPlays() {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        // first throws when no row is a song, so the seeded feed must hold at least one song post.
        val post = feed.postAdapter.value.currentList.first { it.content.contentType == PostContentType.SONG }

        // The session's reports, given to the connection as its controller callback gives them (as StoresJobsTest does).
        val connection = home.mediaViewModel.connection
        // The media id is the path built from the feed root and this post's id, with no third
        // part; the check below expects that id back as the second part of currentSource. The
        // duration is 60 000 ms.
        connection.metadata.value = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaId("/feed/", post.pid.toString(), null).buildPath())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 60_000).build()
        // Playing at position 0 and speed 1f, set after the metadata so the state refers to the
        // post just named.
        connection.playbackState.value = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build()

        // The feed knows what plays (FeedActionHandler and FeedPostClickHandler read it) and marks its row.
        awaitUntil { feed.viewModel.isPlaying() && feed.postAdapter.value.currentList.single { it.pid == post.pid }.playing }
        assertEquals(post.pid.toString(), feed.viewModel.currentSource()?.second)
    }

    @Test
    fun aPostsPictureShowsInItsRowsPager() {
        signIn("asha")
        // asha's live session post is picked by its description, so the seed must hold exactly
        // that text.
        val session = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Join me live" }.postId
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
        // Sent as a multipart part named image with type image/png; the response is not read, so a
        // failed upload shows only as the wait below never passing.
        api(PostApi::class.java).uploadPostImage(session, MultipartBody.Part.createFormData("image", "cover.png", png.toRequestBody("image/png".toMediaType()))).execute()

        // The row lays out its pager's page (ImageRatioBinding sizes the picture inside the page's frame).
        val row = startHome().feedRow { it.pid.toString() == session && it.images.isNotEmpty() } as PostSimplifiedViewHolder
        // The pager's first child is its inner RecyclerView; the wait passes once that list's
        // first page is laid out taller than zero, and a missing page counts as 0.
        awaitUntil { (row.binding.imagePager.getChildAt(0) as RecyclerView).getChildAt(0)?.height ?: 0 > 0 }
        assertEquals(1, row.binding.imagePager.adapter!!.itemCount)
    }

    @Test
    fun viewStationOnAStationPostOpensThatStation() {
        signIn("meera")
        val home = startHome()
        // asha's session (a non-song row's "View station") and song (its title) sit on asha-s-corner.
        val session = home.feedRow { it.description == "Join me live" } as PostSimplifiedViewHolder
        // Tapping the session row's title opens the small station sheet.
        tap(session.binding.title)
        assertEquals(R.id.smallStation, home.navController.currentDestination!!.id)
        assertEquals("asha-s-corner", SmallStationArgs.fromBundle(home.shown<SmallStation>().requireArguments()).stationDetails.stationSlug)
        // Pop and idle so the feed is on top again before the next row lookup and tap.
        home.navController.popBackStack()
        idle()
        // The song post is a FullPostViewHolder, so its station link is titleText rather than
        // title.
        tap((home.feedRow { it.description == "Morning hymn" } as FullPostViewHolder).binding.titleText)
        assertEquals("asha-s-corner", SmallStationArgs.fromBundle(home.shown<SmallStation>().requireArguments()).stationDetails.stationSlug)
    }

    @Test
    fun aNonSongRowsCommenterOpensTheCommenterAndItsCommentOpensTheComments() {
        signIn("asha")
        val session = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Join me live" }.postId
        signIn("ravi")
        // ravi's comment, with no parent (null second argument), is what gives the row a non-null
        // comment to match on.
        api(CommentApi::class.java).addComment(CreateComment(session, null, "See you there")).execute()
        signIn("meera")
        val home = startHome()
        // Looked up anew on each call, so a tap made after going back reaches the holder bound now
        // and not one from before the navigation.
        fun row() = (home.feedRow { it.pid.toString() == session && it.comment != null } as PostSimplifiedViewHolder).binding
        fun back() { home.navController.popBackStack(); idle() }

        // The latest commenter's picture opens the commenter's small profile; the comment count and the comment, the comments.
        tap(row().thumbnail)
        // The profile's user binding fills after it loads, so this waits instead of reading it at
        // once.
        awaitUntil { home.shown<SmallProfile>().binding.user?.username == "ravi" }
        back()
        tap(row().authorName)
        // Both other views open CommentsContainer for this post, passing its id under the postId
        // argument.
        assertEquals(session, home.shown<CommentsContainer>().requireArguments().getString("postId"))
        back()
        tap(row().timestamp)
        assertEquals(session, home.shown<CommentsContainer>().requireArguments().getString("postId"))
    }
}
