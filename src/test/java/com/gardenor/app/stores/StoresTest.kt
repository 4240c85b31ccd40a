/*
 * Checks the app's stores and view models end to end under Robolectric against the test server.
 * The first test fetches the feed, which must fill the network cache and then be served from it
 * while the server is unreachable. Other tests cover a like made offline, queued and then replayed
 * by SyncDataWork, and a 404 that must reach the view model's status. The last two cover how
 * actions queued for the same or for different targets merge. The server is taken down by pointing
 * the base URL system property at a closed local port. Services read that property when built, so
 * a fresh HomeViewModel is made after each switch. serverBack puts the real URL back after every
 * test.
 */
package com.gardenor.app.stores

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.PostApi2
import app.di.ViewModelFactories
import app.factories.ApiServiceFactory
import app.model.ActionData
import com.gardenor.app.AppTest
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.works.SyncDataWork
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stores, the action queue and the view models against the stand-in server, as the app's own component builds them. */
@RunWith(RobolectricTestRunner::class)
class StoresTest : AppTest() {
    /**
     * A getter, so every use asks the provider again rather than holding one database.
     */
    private val database get() = component.databaseProvider.get()

    /** HomeViewModel as its factory builds it for a screen; its services read the base URL when built. */
    private fun homeViewModel() = ViewModelFactories(component, null).homeProvider.get() as HomeViewModel

    /**
     * The base URL is a process-wide system property, so a test that pointed it at a dead port
     * would otherwise leave later tests unable to reach the server.
     */
    @After
    fun serverBack() {
        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
    }

    /** A port nothing listens on: the server as the app sees it when it is down. */
    private fun deadBaseUrl(): String = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

    @Test
    fun feedFetchReachesTheServerLandsInTheCacheAndIsReadBackFromIt() {
        signIn("meera")
        val first = homeViewModel()
        // refresh and replace together make the first screen fetch page 1 from the server.
        first.loadPosts(refresh = true, replace = true)
        awaitUntil { first.posts.value != null }

        val posts = first.posts.value!!
        assertTrue(posts.isNotEmpty())
        // The cache row is keyed by the request path and query: page 1 with an empty topics
        // filter.
        val cached = runBlocking { database.getNetworkCacheDao().getByRequest("/api/v2/posts/?page=1&topics=") }
        assertNotNull(cached)
        // The cached data must hold the first post's pid as text, tying the row to what the view
        // model showed.
        assertTrue(cached!!.data.contains(posts[0].pid.toString()))

        // A second screen while the server is gone: page 1 read without replace comes from the cache.
        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, deadBaseUrl())
        val second = homeViewModel()
        // Without replace, page 1 may come from the cache, which is the only source while the
        // server is down.
        second.loadPosts(refresh = true, replace = false)
        // Waits until the status is set and has left LOADING, whether it ends in success or
        // failure.
        awaitUntil { second.postsStatus.value?.first.let { it != null && it != ResponseStatus.LOADING } }
        assertEquals(ResponseStatus.SUCCESS, second.postsStatus.value!!.first)
        // The cached feed must give the same posts in the same order as the live fetch.
        assertEquals(posts.map { it.pid }, second.posts.value!!.map { it.pid })
    }

    @Test
    fun likeMadeWhileTheServerIsDownIsReplayedBySyncDataWork() {
        signIn("meera")
        val feed = homeViewModel()
        feed.loadPosts(refresh = true, replace = true)
        awaitUntil { feed.posts.value != null }
        // A post not yet liked is picked, so the replayed like must raise its count by exactly
        // one.
        val post = feed.posts.value!!.first { !it.liked }

        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, deadBaseUrl())
        val offline = homeViewModel()
        // The new view model is handed the post directly, because its own fetch would fail against
        // the dead URL.
        offline.posts.value = listOf(post)
        offline.toggleLike(post.pid, post.liked)
        // Waits only for some action status. The assert below checks the queue instead of this
        // value.
        awaitUntil { offline.actionStatus.value != null }
        val queued = runBlocking { database.getPostStatsRecordDao().getAll() }
        // The like must be queued as one HEART record whose target is the pid as text.
        assertEquals(listOf(ActionUpdateType.HEART to post.pid.toString()), queued.map { it.action to it.targetId })

        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        // Run after the base URL is restored, so the worker's services reach the live server.
        val request = OneTimeWorkRequestBuilder<SyncDataWork>().build()
        WorkManager.getInstance(app).enqueue(request)
        awaitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state)
        // A successful replay must leave the action queue empty.
        assertTrue(runBlocking { database.getPostStatsRecordDao().getAll() }.isEmpty())
        val onServer = api(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!
        assertEquals(post.likesCount + 1, onServer.likesCount)
    }

    @Test
    fun serverFailureReachesTheViewModelAsItsErrorState() {
        signIn("meera")
        val profile = homeViewModel()
        // A user name the server does not know, so the request ends in a 404.
        profile.fetchUserDetails("nobody")
        awaitUntil { profile.userDetailsStatus.value?.first.let { it != null && it != ResponseStatus.LOADING } }

        assertEquals(ResponseStatus.SERVER_404_ERROR, profile.userDetailsStatus.value!!.first)
        // On failure, no user details are published.
        assertEquals(null, profile.userDetails.value)
    }

    @Test
    fun oppositeActionsQueuedOfflineCancelOrReplaceEachOther() = runBlocking {
        // The general store from the app's component. Its inserts go into the same record table
        // that SyncDataWork replays.
        val queue = component.createGeneralSource()
        queue.insertActionDataInDB(ActionData("ravi", ActionUpdateType.FOLLOW))
        assertEquals(listOf(ActionUpdateType.FOLLOW), database.getPostStatsRecordDao().getAll().map { it.action })
        // FOLLOW then UNFOLLOW on one target cancel out, leaving no record at all.
        queue.insertActionDataInDB(ActionData("ravi", ActionUpdateType.UNFOLLOW))
        assertTrue(database.getPostStatsRecordDao().getAll().isEmpty())

        queue.insertActionDataInDB(ActionData("c1", ActionUpdateType.THUMBS_UP))
        // Opposite thumbs on one comment do not cancel: the later one replaces the earlier one.
        queue.insertActionDataInDB(ActionData("c1", ActionUpdateType.THUMBS_DOWN))
        assertEquals(listOf(ActionUpdateType.THUMBS_DOWN to "c1"), database.getPostStatsRecordDao().getAll().map { it.action to it.targetId })
    }

    @Test
    fun thumbsQueuedOfflineOnTwoCommentsAreKeptForEach() = runBlocking {
        val queue = component.createGeneralSource()
        queue.insertActionDataInDB(ActionData("c1", ActionUpdateType.THUMBS_UP))
        queue.insertActionDataInDB(ActionData("c2", ActionUpdateType.THUMBS_DOWN))
        // Compared as sets, since only which records are kept is checked, not their order.
        assertEquals(setOf(ActionUpdateType.THUMBS_UP to "c1", ActionUpdateType.THUMBS_DOWN to "c2"),
            database.getPostStatsRecordDao().getAll().map { it.action to it.targetId }.toSet())
    }
}
