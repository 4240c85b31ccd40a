/*
 * Takes a post's owner through editing and then deleting a post, and checks each change on the
 * server through PostApi2. allowUploads runs before the test to grant audio reading, give every
 * MediaPlayer a 3 s length and report a validated internet connection. The test finds the post's
 * row in the feed, opens its sheet with postSheet, edits the title and caption in AddCaption and
 * waits for the server to agree. It then reloads the feed to see the new title, reopens the sheet
 * and deletes the post through the confirmation dialog.
 */
package com.gardenor.app.create

import android.Manifest
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import api.PostApi2
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.post.add.AddCaption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The owner edits a post's title and caption from the post sheet, then deletes the post. */
@RunWith(RobolectricTestRunner::class)
class EditDeletePostTest : AppTest() {

    /**
     * The active network gets both INTERNET and VALIDATED capabilities so that upload work which
     * needs a validated connection is allowed to run.
     */
    @Before
    fun allowUploads() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    /** The post sheet, from the menu button of the post's row in the feed. */
    private fun postSheet(home: HomeActivity, pid: String): PostActions {
        // The row is matched on its post id as text; the cast fails if that row is not a
        // FullPostViewHolder. After the tap, shown returns what the activity displays, typed as
        // PostActions.
        tap((home.feedRow { it.pid.toString() == pid } as FullPostViewHolder).binding.postImage)
        return home.shown()
    }

    @Test
    fun theOwnerEditsThenDeletesAPost() {
        signIn("asha")
        val home = startHome()
        val posts = api(PostApi2::class.java)

        // The row is chosen by its caption and the id is read from its bound post; boundPost!!
        // fails if the row holds no post yet.
        val pid = (home.feedRow { it.description == "A song for the rains #Music" } as FullPostViewHolder).boundPost!!.pid.toString()
        val sheet = postSheet(home, pid)
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(sheet.binding.firstText.isShown) // no "Cancel session" on a song post
        // thirdText is the sheet's edit row, and it leads to AddCaption.
        sheet.binding.thirdText.performClick()
        idle()
        val caption = home.screen as AddCaption
        caption.binding.titleEdit.setText("Monsoon Rain Song")
        caption.binding.captionEdit.setText("Rain song, sung again")
        tap(caption.binding.actionButton)
        awaitUntil { home.screen is Feed }
        // Each check makes a new server call, since the edit is sent only after the screen has
        // gone back to the feed.
        awaitUntil { posts.getPost(pid).execute().body()?.description == "Rain song, sung again" }
        // The title goes to the post's song, which the post shows as its content.
        awaitUntil { posts.getPost(pid).execute().body()?.content?.title == "Monsoon Rain Song" }
        // The feed reloads as its pull to refresh does (the spinner's end, which runs it, is never drawn here).
        (home.screen as Feed).refreshFeed(true)
        // Both the id and the new title must match, so a row still bound to the old post data is
        // not taken.
        val row = home.feedRow { it.pid.toString() == pid && it.content.title == "Monsoon Rain Song" } as FullPostViewHolder
        assertEquals("Monsoon Rain Song", row.binding.titleText.text.toString())

        // secondText starts the deletion, and the dialog's positive button confirms it.
        postSheet(home, pid).binding.secondText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A deleted post answers 404; the assertion then checks the status once more after the
        // wait.
        awaitUntil { posts.getPost(pid).execute().code() == 404 }
        assertEquals(404, posts.getPost(pid).execute().code())
    }
}
