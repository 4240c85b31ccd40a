/*
 * Tests the controls of the search results screens. results() submits a query on the search
 * screen, selects the tab for a type and returns that tab's SearchResult. It works only while the
 * search screen is the current screen, which back() restores by popping the navigation stack. The
 * first test uses the users tab, then the posts tab's row for a scheduled session, then the tag
 * and picture. Between changes, it fetches the row again through row(). The second test likes and
 * unlikes a post result.
 */
package com.gardenor.app.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.CommentApi
import api.PostApi
import api.PostApi2
import api.SearchApi
import api.UserApi
import app.dto.AddPostPatchRequest
import app.dto.CreateComment
import app.feed.adapter.FullPostViewHolder
import app.feed.adapter.PostFeedAdapter
import app.feed.adapter.PostSimplifiedViewHolder
import app.ui.heading.HeadingBottomSheet
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.SearchResultType
import com.gardenor.app.feed.shown
import com.gardenor.app.ui.home.comments.CommentsContainer
import com.gardenor.app.ui.home.post.actions.PostActions
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy
import com.gardenor.app.ui.home.profile.posts.TagPosts
import com.gardenor.app.ui.home.profile.small.SmallProfile
import com.gardenor.app.ui.home.search.ActualSearch
import com.gardenor.app.ui.home.search.BajaSearch
import com.gardenor.app.ui.home.search.SearchResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/**
 * On the search results, a post row's heart, content action, share, comments, commenter, author, menu,
 * likes, tag and picture act, and a users-tab row opens the user while its button follows and unfollows. A result's
 * heart shows the like, and a picture pages in its row.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest : AppTest() {
    @Test
    fun thePostRowsControlsActAndAUsersRowOpensAndFollows() {
        // asha's scheduled session, tagged, with ravi's comment, so that its row shows each control.
        signIn("asha")
        // The session post is found by its description; the patch that follows gives it the tag
        // its row needs, and the next step adds another user's comment.
        val session = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.first { it.description == "Join me live" }.postId
        api(PostApi::class.java).updatePost(session, AddPostPatchRequest(null, null, listOf(1), null)).execute()
        signIn("ravi")
        api(CommentApi::class.java).addComment(CreateComment(session, null, "See you there")).execute()

        signIn("meera") // meera does not follow ravi in the seed
        val home = startHome()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        fun back() { nav.popBackStack(); idle() }
        tap(home.findViewById<View>(R.id.bajaSearch)!!)
        awaitUntil { home.screen is BajaSearch }
        tap((home.screen as BajaSearch).binding.homeToolbar.rootLayout)
        /** [query] submitted on the search screen, and the list of its tab of [type]. */
        fun results(query: String, type: SearchResultType): SearchResult {
            awaitUntil { home.screen is ActualSearch }
            val search = home.screen as ActualSearch
            search.binding.toolbarSearch.searchView.setQuery(query, true)
            idle()
            search.binding.tabLayout.getTabAt(listOf(SearchResultType.POST, SearchResultType.USER, SearchResultType.STATION).indexOf(type))!!.select()
            var tab: SearchResult? = null
            awaitUntil { tab = search.childFragmentManager.fragments.filterIsInstance<SearchResult>().firstOrNull { it.searchType == type && it.view != null }; tab != null }
            return tab!!
        }

        // The users tab: its one row, ravi's, is the whole result, so the list's end asks the server for no
        // page again: once the first page has come, the stand-in fails the next users search, and that failure is still
        // waiting afterwards. Ravi's button follows him and his row shows it, so that the button then unfollows him
        // after its confirm sheet; his row opens his small profile.
        var armed = false
        // Registered recursively, so the callback also sees the users tab nested inside the search
        // fragment. On the first SUCCESS from usersStatus only, armed is set and the server is
        // told to fail the next "/search/user/" request.
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is SearchResult && f.searchType == SearchResultType.USER) f.searchViewModel.usersStatus.observe(f.viewLifecycleOwner) {
                    if (it == ResponseStatus.SUCCESS && !armed) { armed = true; server.failNext("/search/user/") }
                }
            }
        }, true)
        val usersTab = results("ravi", SearchResultType.USER)
        val users = usersTab.binding.recyclerView
        fun userRow(): FollowersAdapter.FollowerHolder {
            awaitUntil { (users.adapter as FollowersAdapter).currentList.any { it.username == "ravi" } }
            return users.rowAt((users.adapter as FollowersAdapter).currentList.indexOfFirst { it.username == "ravi" }) as FollowersAdapter.FollowerHolder
        }
        userRow()
        awaitUntil { usersTab.searchViewModel.usersStatus.value != ResponseStatus.LOADING }
        // The users result has exactly one row, and the list's end did not load a further page.
        assertEquals(1, (users.adapter as FollowersAdapter).currentList.size)
        // The failure set up once the first page arrived is still pending, so this direct search
        // gets the 503. This shows the app made no further users search after its first page.
        assertEquals(503, api(SearchApi::class.java).searchUsers("ravi", null).execute().code())
        fun ravisFollowers() = runBlocking { api(UserApi::class.java).getFollowers("ravi", null) }.results.map { it.username }
        // The first tap follows; the wait needs both the server's follower list and the row's
        // isFollowing flag.
        tap(userRow().item.actionButton)
        awaitUntil { "meera" in ravisFollowers() && (users.adapter as FollowersAdapter).currentList.single { it.username == "ravi" }.isFollowing }
        // The second tap opens a HeadingBottomSheet that asks for confirmation, and tapping its
        // labelView confirms the unfollow.
        tap(userRow().item.actionButton)
        tap(usersTab.childFragmentManager.fragments.filterIsInstance<HeadingBottomSheet>().single().binding.labelView)
        awaitUntil { "meera" !in ravisFollowers() }
        tap(userRow().item.root)
        assertEquals("ravi", home.shown<SmallProfile>().binding.user?.username)
        back()

        // The posts tab: the session's row.
        fun row(): PostSimplifiedViewHolder {
            val list = results("join", SearchResultType.POST).binding.recyclerView
            awaitUntil { (list.adapter as PostFeedAdapter).currentList.any { it.pid.toString() == session } }
            return list.rowAt((list.adapter as PostFeedAdapter).currentList.indexOfFirst { it.pid.toString() == session }) as PostSimplifiedViewHolder
        }
        fun onServer() = api(PostApi2::class.java).getPost(session).execute().body()!!
        var row = row().binding
        tap(row.menuIcon) // the heart likes it
        awaitUntil { onServer().liked }
        row = row().binding // each change binds the row anew
        tap(row.followButton) // the content action: a session's RSVP
        awaitUntil { onServer().content.contentReaction }
        row = row().binding
        tap(row.shareIcon)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text must be the post's shareUrl from the server, read from the chooser's
        // EXTRA_INTENT.
        assertEquals(onServer().shareUrl, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The following taps reuse the row binding from before the share; back() after each
        // returns to the same results.
        tap(row.commentIcon)
        assertEquals(session, home.shown<CommentsContainer>().requireArguments().getString("postId"))
        back()
        tap(row.thumbnail) // the commenter
        assertEquals("ravi", home.shown<SmallProfile>().binding.user?.username)
        back()
        tap(row.actions.authorLayout)
        assertEquals("asha", home.shown<SmallProfile>().binding.user?.username)
        back()
        tap(row.verifiedIcon) // the post menu
        home.shown<PostActions>()
        back()
        // The like count opens the liked-by list, which must include the signed-in user after the
        // earlier like.
        tap(row.likeCount)
        val likedBy = home.screen as PostLikedBy
        awaitUntil { likedBy.adapter.value.currentList.any { it.username == "meera" } }
        back()

        // Searched again after each screen that the search leaves for: the tag opens its posts, and a picture pages in the
        // row and opens the image viewer.
        tap(row().binding.tagsContainer.getChildAt(0))
        val tagPosts = home.screen as TagPosts
        awaitUntil { tagPosts.postAdapter.value.currentList.any { it.pid.toString() == session } }
        back()
        // The picture is uploaded as the post's author, then the test signs back in as the user
        // doing the viewing.
        signIn("asha")
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
        api(PostApi::class.java).uploadPostImage(session, MultipartBody.Part.createFormData("image", "cover.png", png.toRequestBody("image/png".toMediaType()))).execute()
        signIn("meera")
        var pictured = row()
        // The run block fetches the row again and yields false, so the wait continues until a row
        // bound to a post with images is found.
        awaitUntil { pictured.boundPost!!.images.isNotEmpty() || run { pictured = row(); false } }
        // The pager's inner RecyclerView must have a first child with a height above zero, which
        // shows the picture's page has been laid out.
        awaitUntil { (pictured.binding.imagePager.getChildAt(0) as RecyclerView).getChildAt(0)?.height ?: 0 > 0 }
        assertEquals(1, pictured.binding.imagePager.adapter!!.itemCount)
        // The viewer is found as a dialog newer than the one recorded before the tap, which is
        // also showing.
        val before = ShadowDialog.getLatestDialog()
        tap(pictured.binding.cover)
        assertTrue(ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aResultsHeartShowsTheLikeAndASecondTapUnlikes() {
        signIn("meera")
        val home = startHome()
        tap(home.findViewById<View>(R.id.bajaSearch)!!)
        awaitUntil { home.screen is BajaSearch }
        tap((home.screen as BajaSearch).binding.homeToolbar.rootLayout)
        awaitUntil { home.screen is ActualSearch }
        val search = home.screen as ActualSearch
        // The wait that follows picks the posts tab without selecting it, so the tab shown by
        // default is relied on here.
        search.binding.toolbarSearch.searchView.setQuery("midnight", true) // ravi's poem, which meera has not liked
        var tab: SearchResult? = null
        awaitUntil { tab = search.childFragmentManager.fragments.filterIsInstance<SearchResult>().firstOrNull { it.searchType == SearchResultType.POST && it.view != null }; tab != null }
        val list = tab!!.binding.recyclerView
        val adapter = list.adapter as PostFeedAdapter
        awaitUntil { adapter.currentList.isNotEmpty() }
        val pid = adapter.currentList[0].pid.toString()
        fun liked() = api(PostApi2::class.java).getPost(pid).execute().body()!!.liked

        tap((list.rowAt(0) as FullPostViewHolder).binding.postIcon) // the heart
        // The wait needs both the server's liked flag and the list's first item, with a longer
        // limit of 10_000.
        awaitUntil(10_000) { liked() && adapter.currentList[0].liked } // the list shows it
        // The row is fetched again after the like, because the change may have rebound it.
        tap((list.rowAt(0) as FullPostViewHolder).binding.postIcon)
        awaitUntil { !liked() }
    }
}
