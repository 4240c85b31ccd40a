/*
 * Works the rows on profile pages while MediaBridge keeps the media service reachable. A post
 * row's play button, heart and image act as play, like and the post sheet, and each result is
 * checked on the server or on the shown fragment. Saving from another user's posts tab and
 * deleting from one's own are checked through the adapters' current lists. A followers row's
 * button follows back, and the row opens that user's small profile. The rows are found again after
 * each change, because a changed list rebinds them.
 */
package com.gardenor.app.people

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import api.PostApi2
import api.UserApi
import app.dto.ProfileUpdateRequest
import app.feed.adapter.FullPostViewHolder
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.profile.followers.Followers
import com.gardenor.app.ui.home.profile.followers.FollowersContainer
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.profile.small.SmallProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The profile rows: a profile's post plays (through the media service), its heart likes, its menu opens the post
 * sheet; a followers row's button follows its user and the row opens it. A post saved or deleted on its sheet
 * changes the posts tab.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRowsTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun aProfilePostPlaysItsHeartLikesOnTheServerAndItsMenuOpensTheOwnersSheet() {
        signIn("asha")
        val bridge = MediaBridge()
        val home = bridge.home
        // Page 0 of the profile's pager is the posts page.
        val posts = home.profilePage<UserPosts>(0)
        awaitUntil { posts.postAdapter.value.currentList.isNotEmpty() }
        val row = posts.binding.listView.rowAt(0) as FullPostViewHolder
        val pid = row.boundPost!!.pid.toString()

        tap(row.binding.actionButton)
        // Profile posts play with the user's path in the media id, so asha's post 42 plays as
        // "/users/asha/42".
        awaitUntil { bridge.sync(); home.mediaViewModel.nowPlaying.value?.mediaId == "/users/asha/$pid" }

        tap(row.binding.postIcon)
        // Polls the server until the post reports liked.
        awaitUntil { api(PostApi2::class.java).getPost(pid).execute().body()!!.liked }

        // The like changes the list, whose row is bound anew.
        tap((posts.binding.listView.rowAt(0) as FullPostViewHolder).binding.postImage)
        val sheet = home.shown<PostActions>()
        assertEquals(View.VISIBLE, sheet.binding.secondRow.visibility) // the owner's edit and delete
    }

    @Test
    fun aPostSavedOrDeletedOnItsSheetChangesThePostsTab() {
        signIn("ravi") // with a website, his small profile's link to his profile shows
        // The website is set while signed in as that user; the second signIn switches back to the
        // viewer.
        api(UserApi::class.java).patchCurrentUser(ProfileUpdateRequest(website = "ravi.example")).execute()
        signIn("asha")
        val home = MediaBridge().home
        /** The sheet of the first row of [posts]. */
        fun sheet(posts: UserPosts): PostActions {
            awaitUntil { posts.postAdapter.value.currentList.isNotEmpty() }
            tap((posts.binding.listView.rowAt(0) as FullPostViewHolder).binding.postImage)
            return home.shown()
        }
        // ravi's posts tab (his post's author, then the small profile's link): a post saved shows saved.
        tap((home.feedRow { it.description == "A poem after midnight" } as FullPostViewHolder).binding.authorBinding.authorLayout)
        val small = home.shown<SmallProfile>()
        // The link shows only when the profile has a website, so the test waits for it before
        // tapping.
        awaitUntil { small.binding.containerUserStats.emailText.isShown }
        tap(small.binding.containerUserStats.emailText)
        // FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the first page, the
        // posts tab.
        val ravis = (home.screen as Profile).childFragmentManager.findFragmentByTag("f0") as UserPosts
        // On the sheet, the detail text is the save action.
        tap(sheet(ravis).binding.detailText)
        // Waits up to 10,000 ms for the first post to show as saved.
        awaitUntil(10_000) { ravis.postAdapter.value.currentList[0].saved }

        // The owner's: a post deleted leaves the list.
        val own = home.profilePage<UserPosts>(0)
        val pid = (own.binding.listView.rowAt(0) as FullPostViewHolder).boundPost!!.pid
        // On the owner's sheet the second text is delete, which asks for confirmation in an
        // AlertDialog.
        sheet(own).binding.secondText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil(10_000) { own.postAdapter.value.currentList.none { it.pid == pid } }
    }

    @Test
    fun aFollowersRowsButtonFollowsItsUserAndTheRowOpensIt() {
        signIn("asha") // meera follows asha in the seed; asha does not follow meera
        val home = MediaBridge().home
        tap(home.profileTab().binding.followersText)
        val page = (home.screen as FollowersContainer).childFragmentManager.fragments.filterIsInstance<Followers>().single()
        // This is the seed's only follower, so the list has exactly one row.
        awaitUntil { page.getHomeViewModel().users.value?.map { it.username } == listOf("meera") }
        val list = page.requireView().findViewById<RecyclerView>(R.id.loading_list_view2)

        // The follower row's action button follows that user back, and the server's follower list
        // confirms it.
        tap((list.rowAt(0) as FollowersAdapter.FollowerHolder).item.actionButton)
        awaitUntil { "asha" in runBlocking { api(UserApi::class.java).getFollowers("meera", null) }.results.map { it.username } }
        tap(list.rowAt(0).itemView) // bound anew, its button saying following
        assertEquals("meera", home.shown<SmallProfile>().binding.user?.username)
    }
}
