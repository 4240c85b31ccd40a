/*
 * Publishes posts through the caption screen and the upload worker, from a device audio file or
 * from a fresh recording. The @Before step grants recording and reading, gives every MediaPlayer a
 * 3 s length and reports a validated network. One helper inserts a file into the media store and
 * walks FeedActions, AddAudio and AudioFiles to reach AddCaption. The other records a take in
 * AudioRecorder, fills it with silence and sends it on. The tests then either publish and wait for
 * the post on the server, or feed the caption screen bad input and read each refusal's toast.
 */
package com.gardenor.app.create

import android.Manifest
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.feed.actions.FeedActions
import com.gardenor.app.ui.home.post.add.AddAudio
import com.gardenor.app.ui.home.post.add.AddCaption
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A device audio file or a recording, with its title and caption, is published as a post through the upload worker. */
@RunWith(RobolectricTestRunner::class)
class PublishPostTest : AppTest() {

    @Before
    fun allowRecordingAndReading() {
        // Both permissions are granted because the tests reach AddCaption both from a device file
        // and from the recorder.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // The upload waits for a validated network, as WorkManager checks it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    /**
     * The last child of the nav host's fragment manager is the dialog or screen now on top.
     */
    private val HomeActivity.top: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /** A file of the device's audio collection (Robolectric's media provider), picked in AudioFiles. */
    private fun captionScreenForDeviceFile(home: HomeActivity): AddCaption {
        // The shared audio collection of Robolectric's media provider, where the picked file is
        // inserted.
        val music = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val song = app.contentResolver.insert(music, ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, "evening.wav")
            put(MediaStore.Audio.Media.TITLE, "Evening")
            put(MediaStore.Audio.Media.DURATION, 4000)
        })!!
        // The bytes are only silence(); the 4000 ms DURATION given above is what the caption
        // screen shows.
        app.contentResolver.openOutputStream(song)!!.use { it.write(silence()) }
        // The action button opens FeedActions, whose layout_create row leads to AddAudio.
        home.binding.bottomBar.actionButton.performClick()
        idle()
        (home.top as FeedActions).requireView().findViewById<View>(R.id.layout_create).performClick()
        idle()
        (home.screen as AddAudio).binding.iconImage.performClick()
        idle()
        // The files' toolbar back leaves for AddAudio, which opens them again.
        tap((home.screen as AudioFiles).binding.toolbarBinding.thumbnail)
        (home.screen as AddAudio).binding.iconImage.performClick()
        idle()
        val files = home.screen as AudioFiles
        // The list loads asynchronously, so the first row is tapped only once it has a view
        // holder.
        awaitUntil { files.binding.listView.findViewHolderForAdapterPosition(0) != null }
        files.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return home.screen as AddCaption
    }

    /** A second of 16-bit mono silence. */
    private fun silence() = ByteArray(44 + 32_000).also { "RIFF".toByteArray().copyInto(it) }

    /** Records a take from the action button and sends it on to the caption screen. */
    private fun captionScreen(home: HomeActivity): AddCaption {
        // The same route to AddAudio as above; from there favoriteButton opens the recorder
        // instead of the file list.
        home.binding.bottomBar.actionButton.performClick()
        idle()
        (home.top as FeedActions).requireView().findViewById<View>(R.id.layout_create).performClick()
        idle()
        (home.screen as AddAudio).binding.toolbarLayout.favoriteButton.performClick()
        idle()
        val recorder = home.screen as AudioRecorder
        // Starting and stopping at once gives a take with no recorded content.
        recorder.binding.micIcon.performClick()
        recorder.binding.stopButton.performClick()
        // recordedFileInfo holds the take's path in first and its file name in second.
        val name = recorder.recordedFileInfo.second
        // Waits until the view model finds the take under its name before the file is overwritten
        // and sent.
        awaitUntil { runBlocking { recorder.postViewModel.getExistingRecordedFile(name) } != null }
        // Robolectric's recorder writes nothing: the take is a second of 16-bit mono silence.
        File(recorder.recordedFileInfo.first).writeBytes(silence())
        // The send click leads to AddCaption asynchronously, so the test waits for the screen to
        // appear before returning it.
        recorder.binding.sendButton.performClick()
        awaitUntil { home.screen is AddCaption }
        return home.screen as AddCaption
    }

    @Test
    fun aCaptionedDeviceFileIsPublished() {
        signIn("asha")
        val home = startHome()
        // The inserted DURATION of 4000 ms is 0 minutes and 4 seconds, which the caption screen
        // shows as "00:04".
        val caption = captionScreenForDeviceFile(home)
        // The file's length, as minutes and seconds (its DURATION in the media store).
        assertEquals("00:04", caption.binding.timeText.text.toString())

        caption.binding.titleEdit.setText("Morning take")
        caption.binding.captionEdit.setText("First take of the day")
        caption.binding.actionButton.performClick()

        // Back on the home feed while the upload worker publishes the post.
        awaitUntil { home.screen is Feed }
        // The post is found by its caption among page 1 of the user's posts; the check repeats
        // until the worker has published it.
        val posts = api(PostApi2::class.java)
        awaitUntil {
            runBlocking { posts.getUserPosts("asha", 1) }.results.any { it.description == "First take of the day" }
        }
    }

    @Test
    fun aPostNeedsACaptionAndATitle() {
        signIn("asha")
        val caption = captionScreen(startHome())

        // The title is set but the caption is still empty, so the first refusal is caption_empty.
        caption.binding.titleEdit.setText("Morning take")
        caption.binding.actionButton.performClick()
        assertEquals(app.getString(R.string.caption_empty), ShadowToast.getTextOfLatestToast())

        // 5001 characters is over the caption limit, so the refusal is caption_too_long.
        caption.binding.captionEdit.setText("x".repeat(5001))
        caption.binding.actionButton.performClick()
        assertEquals(app.getString(R.string.caption_too_long), ShadowToast.getTextOfLatestToast())

        caption.binding.captionEdit.setText("First take")
        // A title of a single space counts as empty, so blank input is refused like missing input.
        caption.binding.titleEdit.setText(" ")
        caption.binding.actionButton.performClick()
        assertEquals(app.getString(R.string.title_empty), ShadowToast.getTextOfLatestToast())
        // idle runs any pending navigation; isResumed staying true shows that none of the three
        // refused clicks left the screen.
        idle()
        assertTrue(caption.isResumed)
    }
}
