/*
 * Publishes an audio file that the server already has, so its upload is refused, then checks that
 * the post stays listed in OngoingPosts at the failed step. The setup grants audio reading, gives
 * every MediaPlayer a 2 s length and reports a validated network. It then writes the server's
 * seeded tone into the device media store and drives the create flow: FeedActions, AddAudio,
 * AudioFiles, AddCaption. Last, it opens the profile's posts page, follows the ongoing-uploads row
 * and reads the OngoingPosts list.
 */
package com.gardenor.app.create

import android.Manifest
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RecyclerSectionBinding
import app.feed.adapter.PostFeedAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.add.AddAudio
import com.gardenor.app.ui.home.post.add.AddCaption
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts
import com.gardenor.app.ui.home.profile.posts.UserPosts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A published upload is listed in OngoingPosts, which Profile's ongoing-uploads row opens, with its step. */
@RunWith(RobolectricTestRunner::class)
class OngoingPostsTest : AppTest() {

    @Test
    fun anUploadTheServerRefusesStaysInOngoingPosts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Asha's seeded "Monsoon Song" (the stand-in server's 440 Hz tone) once more: the server knows the audio, and
        // refuses to post the same song twice.
        val tone = Class.forName("server.Seed").getDeclaredMethod("tone", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, 440) as ByteArray
        // A media store audio entry whose DURATION matches the 2000 ms the MediaPlayer reports; !!
        // fails if the insert returns null.
        val song = app.contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, "monsoon.wav")
            put(MediaStore.Audio.Media.DURATION, 2000)
        })!!
        // use closes the stream, so the whole tone has been written before the file list reads the
        // entry.
        app.contentResolver.openOutputStream(song)!!.use { it.write(tone) }
        signIn("asha")
        val home = startHome()
        // The action button opens FeedActions, and its layout_create row leads to AddAudio.
        home.binding.bottomBar.actionButton.performClick()
        idle()
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .fragments.last().requireView().findViewById<View>(R.id.layout_create).performClick()
        idle()
        (home.screen as AddAudio).binding.iconImage.performClick()
        idle()
        val files = home.screen as AudioFiles
        // The file list fills asynchronously, so the first row is tapped only once it has a view
        // holder.
        awaitUntil { files.binding.listView.findViewHolderForAdapterPosition(0) != null }
        files.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val caption = home.screen as AddCaption
        caption.binding.titleEdit.setText("Monsoon again")
        caption.binding.captionEdit.setText("The rains once more")
        caption.binding.actionButton.performClick()
        awaitUntil { home.screen is Feed }

        // Profile page 0 is UserPosts.
        val posts = home.profilePage<UserPosts>(0)
        // The row shows once the upload has left its first step.
        awaitUntil { posts.binding.messageView.visibility == View.VISIBLE }
        posts.binding.messageView.performClick()
        idle()
        val ongoing = home.screen as OngoingPosts
        // The binding is read by its name through the field helper, and itemsList is its
        // RecyclerView.
        val list = (field(ongoing, "binding") as RecyclerSectionBinding).itemsList
        awaitUntil {
            // singleOrNull gives null for an empty list or for more than one entry, so the wait
            // also requires exactly one upload to be listed.
            val upload = (list.adapter as PostFeedAdapter).currentList.singleOrNull()
            // The upload must have reached UPLOAD_CONTENT_FAILED and its row must be laid out, not
            // only be present in the adapter's list.
            upload?.description == "The rains once more" && upload.postUploadStatus == AddPostStatus.UPLOAD_CONTENT_FAILED &&
                list.findViewHolderForAdapterPosition(0) != null
        }
    }
}
