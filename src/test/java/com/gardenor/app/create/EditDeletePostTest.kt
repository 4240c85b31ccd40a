package com.gardenor.app.create

import android.Manifest
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import api.PostApi2
import app.home.hilt.CommentsFunctionRef
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.post.add.AddCaption
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 33: the owner edits a post's caption from the post sheet, then deletes the post. */
@RunWith(RobolectricTestRunner::class)
class EditDeletePostTest : AppTest() {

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

    private val HomeActivity.top: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun feedPost(home: HomeActivity, description: String): DisplayPost {
        val feed = home.screen as Feed
        var post: DisplayPost? = null
        awaitUntil {
            post = feed.postAdapter.value.currentList.map { it as DisplayPost }.firstOrNull { it.description == description }
            post != null
        }
        return post!!
    }

    /** The feed's post menu (what a row's menu button calls), on the user's own post. */
    private fun postSheet(home: HomeActivity, post: DisplayPost): PostActions {
        CommentsFunctionRef(4, home.screen as Feed).invoke(post)
        idle()
        return home.top as PostActions
    }

    @Test
    fun theOwnerEditsThenDeletesAPost() {
        signIn("asha")
        val home = startHome()
        val posts = api(PostApi2::class.java)

        val post = feedPost(home, "A song for the rains #Music")
        val pid = post.pid.toString()
        postSheet(home, post).binding.thirdText.performClick()
        idle()
        val caption = home.screen as AddCaption
        caption.binding.titleEdit.setText("Monsoon Song")
        caption.binding.captionEdit.setText("Rain song, sung again")
        caption.binding.actionButton.performClick()
        awaitUntil { home.screen is Feed }
        awaitUntil { posts.getPost(pid).execute().body()?.description == "Rain song, sung again" }

        postSheet(home, post).binding.secondText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { posts.getPost(pid).execute().code() == 404 }
        assertEquals(404, posts.getPost(pid).execute().code())
    }
}
