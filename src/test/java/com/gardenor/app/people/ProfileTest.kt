/*
 * Tests profile screens against seeded server data, signing in as asha or meera. user and
 * followers read server state through UserApi, and openProfileTab selects the profile item in the
 * bottom navigation. The tests check that shown counts, lists, posts and stations match the
 * server, and that a short-lined bio is cut with read_more. They also cover following and
 * unfollowing from a notification and from a feed post's small profile, and a website tap that no
 * app can open.
 */
package com.gardenor.app.people

import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.FullPostViewHolder
import api.PostApi2
import api.StationApi
import api.UserApi
import app.dto.ProfileUpdateRequest
import app.ui.heading.HeadingBottomSheet
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.notifications.Notifications
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.profile.followers.Followers
import com.gardenor.app.ui.home.profile.followers.FollowersContainer
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.profile.small.SmallProfile
import com.gardenor.app.ui.home.profile.stations.UserStations
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profiles with their posts and stations pages, following and unfollowing, and the followers lists. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * The API call is a suspend function, so it runs inside runBlocking.
     */
    private fun user(username: String) = runBlocking { api(UserApi::class.java).getUser(username) }

    /**
     * Only usernames are kept, in server order, for direct comparison with lists shown in the UI.
     */
    private fun followers(username: String) =
        runBlocking { api(UserApi::class.java).getFollowers(username, null) }.results.map { it.username }

    private fun openProfileTab(home: HomeActivity): Profile {
        home.requireBinding().bottomBar.bottomNavigation.selectedItemId = R.id.profileScreen
        idle()
        return home.screen as Profile
    }

    @Test
    fun theProfileTabShowsTheServersProfileAndItsCountsOpenTheFollowersList() {
        signIn("asha")
        val home = startHome()
        val profile = openProfileTab(home)
        awaitUntil { profile.viewModel.userDetails.value?.username == "asha" }
        // The count bound to the screen must equal the server's own followers count for asha.
        assertEquals(user("asha").followersCount, profile.binding.user!!.followersCount)

        profile.binding.followersText.performClick()
        idle()
        val container = home.screen as FollowersContainer
        val page = container.childFragmentManager.fragments.filterIsInstance<Followers>().single()
        // The list comparison includes order, so a re-sorted list fails.
        awaitUntil { page.getHomeViewModel().users.value?.map { it.username } == followers("asha") }
    }

    @Test
    fun aBioOfShortLinesIsCutAfterTwo() {
        signIn("asha")
        // The bio has three lines and the first two are short, so any cut comes from a line limit,
        // not from text width.
        api(UserApi::class.java).patchCurrentUser(ProfileUpdateRequest(about = "Hi!\n:)\nI grow herbs on my balcony.")).execute()
        signIn("asha")
        val profile = openProfileTab(startHome())
        val bio = profile.binding.userDetailsBinding.descriptionText
        // The shown text must end with the ellipsis character directly followed by the read_more
        // string.
        awaitUntil { bio.text.endsWith("\u2026" + app.getString(R.string.read_more)) }
    }

    @Test
    fun theProfilesPagesListTheUsersPostsAndStationsFromTheServer() {
        signIn("asha")
        val home = startHome()
        val posts = home.profilePage<UserPosts>(0)
        val serverPosts = runBlocking { api(PostApi2::class.java).getUserPosts("asha", null) }.results.map { it.postId }
        awaitUntil { posts.postAdapter.value.currentList.map { it.pid.toString() } == serverPosts }

        val stations = home.profilePage<UserStations>(1)
        val serverStations = runBlocking { api(StationApi::class.java).getUserStations("asha", null) }.results.map { it.stationSlug }
        awaitUntil { stations.viewModel.stations.value?.map { it.stationSlug } == serverStations }
    }

    @Test
    fun aNotificationOpensItsActorsProfileWhoseButtonFollowsAndUnfollowsWithTheServersCount() {
        signIn("asha") // meera follows asha in the seed; asha does not follow meera
        val home = startHome()
        home.navController.navigate(R.id.action_feed_to_notifications)
        idle()
        val inbox = home.screen as Notifications
        val list = inbox.view!!.findViewById<RecyclerView>(R.id.live_banner_hidden_17)
        // follow stays -1 until the loop condition finds a FOLLOW notification and assigns its
        // index.
        var follow = -1 // once the inbox has loaded
        awaitUntil { follow = inbox.notificationsViewModel.notificationsLiveData.value.orEmpty().indexOfFirst { it.channel.name == "FOLLOW" }; follow >= 0 }
        list.scrollToPosition(follow)
        idle()
        // The !! fails if the row is still not laid out after the scroll.
        list.findViewHolderForAdapterPosition(follow)!!.itemView.performClick()
        idle()

        val profile = home.screen as Profile
        // The followers count shown, once the follow or unfollow has reached the server, is the server's.
        fun shownCountIsTheServers() = profile.binding.apply { executePendingBindings() }.followersText.text.toString() ==
            app.getString(R.string.followers_count, user("meera").followersCount)
        awaitUntil { profile.viewModel.userDetails.value?.username == "meera" }
        profile.binding.followButton.performClick()
        // Both the server's follower list and the shown count must agree before the test moves on.
        awaitUntil { "asha" in followers("meera") && shownCountIsTheServers() }

        awaitUntil { profile.viewModel.userDetails.value?.isFollowing == true }
        // The details turned into a User keep both follow ways: asha now follows meera, who follows asha.
        profile.viewModel.userDetails.value!!.toUser().let { assertTrue(it.isFollowing && it.isFollower) }
        // Tapping the button while following opens a HeadingBottomSheet rather than unfollowing
        // straight away, and its labelView confirms the unfollow.
        profile.binding.followButton.performClick()
        idle()
        val sheet = profile.childFragmentManager.fragments.filterIsInstance<HeadingBottomSheet>().single()
        sheet.binding.labelView.performClick()
        awaitUntil { "asha" !in followers("meera") && shownCountIsTheServers() }
    }

    @Test
    fun aFeedPostsUserOpensTheSmallProfileWhoseButtonFollows() {
        signIn("meera") // meera does not follow ravi in the seed
        val home = startHome()
        // The tapped row is the first feed row whose owner is ravi.
        tap((home.feedRow { it.owner?.username == "ravi" } as FullPostViewHolder).binding.authorBinding.authorLayout)

        val small = home.shown<SmallProfile>()
        awaitUntil { small.binding.user?.followersCount == user("ravi").followersCount }
        // On SmallProfile, btnEdit is the button that sends the follow.
        small.binding.btnEdit.performClick()
        awaitUntil { "meera" in followers("ravi") }
    }

    @Test
    fun theProfilesWebsiteThatNoAppOpensLeavesTheProfileShown() {
        signIn("asha")
        api(UserApi::class.java).patchCurrentUser(ProfileUpdateRequest(website = "asha.example")).execute()
        val home = startHome()
        val profile = openProfileTab(home)
        val link = profile.binding.userDetailsBinding.emailText
        awaitUntil { profile.viewModel.userDetails.value?.website == "asha.example" && link.isShown }
        // With no app to open the link, the tap leaves the profile as it is.
        shadowOf(app).checkActivities(true)
        tap(link)
        // After the failed open, the profile is still the shown screen.
        assertTrue(home.screen is Profile)
    }
}
