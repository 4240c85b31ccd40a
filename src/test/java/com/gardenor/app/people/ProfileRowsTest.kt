package com.gardenor.app.people

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.PostApi2
import api.UserApi
import app.feed.adapter.FullPostViewHolder
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.profile.followers.Followers
import com.gardenor.app.ui.home.profile.followers.FollowersContainer
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.profile.small.SmallProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 20 and 21, the rows: a profile's post plays (through the media service), its heart likes, its menu opens the post
 * sheet; a followers row's button follows its user and the row opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRowsTest : AppTest() {
    override val mediaServiceUnbindable = false

    @Test
    fun aProfilePostPlaysItsHeartLikesOnTheServerAndItsMenuOpensTheOwnersSheet() {
        signIn("asha")
        val bridge = MediaBridge()
        val home = bridge.home
        val posts = home.profilePage<UserPosts>(0)
        awaitUntil { posts.postAdapter.value.currentList.isNotEmpty() }
        val row = posts.binding.listView.rowAt(0) as FullPostViewHolder
        val pid = row.boundPost!!.pid.toString()

        tap(row.binding.actionButton)
        awaitUntil { bridge.sync(); home.mediaViewModel.nowPlaying.value?.mediaId == "/users/asha/$pid" }

        tap(row.binding.postIcon)
        awaitUntil { api(PostApi2::class.java).getPost(pid).execute().body()!!.liked }

        // The like changes the list, whose row is bound anew.
        tap((posts.binding.listView.rowAt(0) as FullPostViewHolder).binding.postImage)
        val sheet = home.shown<PostActions>()
        assertEquals(View.VISIBLE, sheet.binding.secondRow.visibility) // the owner's edit and delete
    }

    @Test
    fun aFollowersRowsButtonFollowsItsUserAndTheRowOpensIt() {
        signIn("asha") // meera follows asha in the seed; asha does not follow meera
        val home = MediaBridge().home
        tap(home.profileTab().binding.followersText)
        val page = (home.screen as FollowersContainer).childFragmentManager.fragments.filterIsInstance<Followers>().single()
        awaitUntil { page.getHomeViewModel().users.value?.map { it.username } == listOf("meera") }
        val list = page.requireView().findViewById<RecyclerView>(R.id.loading_list_view2)

        tap((list.rowAt(0) as FollowersAdapter.FollowerHolder).item.actionButton)
        awaitUntil { "asha" in runBlocking { api(UserApi::class.java).getFollowers("meera", null) }.results.map { it.username } }
        tap(list.rowAt(0).itemView) // bound anew, its button saying following
        assertEquals("meera", home.shown<SmallProfile>().binding.user?.username)
    }
}
