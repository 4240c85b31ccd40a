package com.gardenor.app.stores

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import api.AuthApi
import api.CommentApi
import api.InvitationApi
import api.NotificationApi
import api.PlaybackApi
import api.PostApi
import api.PostApi2
import api.StationApi
import api.UserApi
import app.data.DeviceRepository
import app.data.ItemFetcher
import app.data.StationHistoryRepository
import app.data.StationRepository
import app.data.UserAccountRepository
import app.dto.GoogleLoginRequest
import app.model.ActionData
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import app.util2.NetworkChecker
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.di.cache.FeedPostsStoreProvider
import com.gardenor.app.di.cache.JoinedStationsStoreProvider
import com.gardenor.app.di.cache.LikedByStoreProvider
import com.gardenor.app.di.cache.LikedPostsStoreProvider
import com.gardenor.app.di.cache.NotificationsStoreProvider
import com.gardenor.app.di.cache.PlaylistPostsStoreProvider
import com.gardenor.app.di.cache.ProfilesStoreProvider
import com.gardenor.app.di.cache.RelatedPostsStoreProvider
import com.gardenor.app.di.cache.SavedPostsStoreProvider
import com.gardenor.app.di.cache.SinglePostsStoreProvider
import com.gardenor.app.di.cache.StationDetailsStoreProvider
import com.gardenor.app.di.cache.StationListenersStoreProvider
import com.gardenor.app.di.cache.StationPostsStoreProvider
import com.gardenor.app.di.cache.StationsStoreProvider
import com.gardenor.app.di.cache.TagPostsStoreProvider
import com.gardenor.app.di.cache.TagsStoreProvider
import com.gardenor.app.di.cache.UserConnectionsStoreProvider
import com.gardenor.app.di.cache.UserHistoryPostsStoreProvider
import com.gardenor.app.di.cache.UserLibraryPostsStoreProvider
import com.gardenor.app.di.cache.UserPostsStoreProvider
import com.gardenor.app.di.cache.UserTopicsStoreProvider
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.sources.AddPostSource
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.InvitationSource
import com.gardenor.app.domain.sources.NotificationSource
import com.gardenor.app.domain.sources.PostStatsSource
import com.gardenor.app.domain.works.SyncDataWork
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.StandInServer

/**
 * The stores, the action queue and the view models against the stand-in server, wired as
 * AppComponent2 and ViewModelFactories wire them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StoresTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application
    private lateinit var preferences: PreferenceStorage
    private lateinit var database: AppDatabase
    private lateinit var request: Request

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        preferences = PreferenceStorage(
            app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
            app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
        )
        request = Request(NetworkChecker(app.getSystemService(ConnectivityManager::class.java)))
        database = Room.databaseBuilder(app, AppDatabase::class.java, "baja-db")
            .fallbackToDestructiveMigration(true)
            .build()
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun <S : Any> service(serviceClass: Class<S>): S =
        ApiServiceFactory(app, preferences).createService(serviceClass, true)

    private fun signIn(username: String) {
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", username, null)
        val profile = service(AuthApi::class.java).loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!
        preferences.saveUserProfile(profile)
    }

    // As AppComponent2 builds them (createWorkerRepository, createSyncDataSources, createUpdateTokenSources, ...).
    private fun postRepository() = StationHistoryRepository(
        request, service(PostApi2::class.java),
        SinglePostsStoreProvider.create(service(PostApi2::class.java), database),
        FeedPostsStoreProvider.create(service(PostApi2::class.java), database),
        LikedByStoreProvider.create(service(PostApi2::class.java), database),
        PlaylistPostsStoreProvider.create(service(PostApi2::class.java), database),
        RelatedPostsStoreProvider.create(service(PostApi2::class.java), database),
        UserPostsStoreProvider.create(service(PostApi2::class.java), database),
        LikedPostsStoreProvider.create(service(PostApi2::class.java), database),
        UserLibraryPostsStoreProvider.create(service(PostApi2::class.java), database),
        SavedPostsStoreProvider.create(service(PostApi2::class.java), database),
        StationPostsStoreProvider.create(service(PostApi2::class.java), database),
        UserTopicsStoreProvider.createStore(service(PostApi2::class.java), database),
        TagPostsStoreProvider.create(service(PostApi2::class.java), database),
        UserHistoryPostsStoreProvider.create(service(PostApi2::class.java), database)
    )

    private fun stationRepository() = StationRepository(
        request, service(StationApi::class.java),
        StationDetailsStoreProvider.createStore(service(StationApi::class.java), database),
        JoinedStationsStoreProvider.createStore(service(StationApi::class.java), database),
        StationListenersStoreProvider.createStore(service(StationApi::class.java), database),
        StationsStoreProvider.create(service(StationApi::class.java), database)
    )

    private fun accountRepository() = UserAccountRepository(
        preferences, request, service(UserApi::class.java),
        ProfilesStoreProvider.createStore(service(UserApi::class.java), database),
        UserConnectionsStoreProvider.createStore(service(UserApi::class.java), database)
    )

    private fun generalSource() = GeneralSource(database, preferences, request, service(UserApi::class.java))

    private fun notificationSource() = NotificationSource(
        request, service(NotificationApi::class.java), database,
        NotificationsStoreProvider.create(service(NotificationApi::class.java), database)
    )

    private fun addPostSource() = AddPostSource(
        request, service(PostApi::class.java), database, TagsStoreProvider.createStore(service(PostApi::class.java), database)
    )

    // As ViewModelFactories case 2 builds it.
    private fun homeViewModel() = HomeViewModel(
        ItemFetcher(request, service(AuthApi::class.java)),
        InvitationSource(request, service(InvitationApi::class.java), app.contentResolver),
        accountRepository(), postRepository(), stationRepository(), generalSource(), notificationSource()
    )

    // As AppComponent2's worker factory 6 builds it.
    private fun syncDataWork(): SyncDataWork {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        return SyncDataWork(
            app, params, database, postRepository(), addPostSource(), stationRepository(),
            DeviceRepository(request, service(CommentApi::class.java)), accountRepository(),
            PostStatsSource(database, service(PlaybackApi::class.java), request), notificationSource()
        )
    }

    /** Runs the main looper (viewModelScope) while the stores work on their threads, until done. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A port nothing listens on: the server as the app sees it when it is down. */
    private fun deadBaseUrl(): String = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

    @Test
    fun feedFetchReachesTheServerLandsInTheCacheAndIsReadBackFromIt() {
        signIn("meera")
        val first = homeViewModel()
        first.loadPosts(refresh = true, replace = true)
        awaitUntil { first.posts.value != null }

        val posts = first.posts.value!!
        assertTrue(posts.isNotEmpty())
        val cached = runBlocking { database.getNetworkCacheDao().getByRequest("/api/v2/posts/?page=1&topics=") }
        assertNotNull(cached)
        assertTrue(cached!!.data.contains(posts[0].pid.toString()))

        // A second screen while the server is gone: page 1 read without replace comes from the cache.
        server.stop()
        val second = homeViewModel()
        second.loadPosts(refresh = true, replace = false)
        awaitUntil { second.postsStatus.value?.first.let { it != null && it != ResponseStatus.LOADING } }
        assertEquals(ResponseStatus.SUCCESS, second.postsStatus.value!!.first)
        assertEquals(posts.map { it.pid }, second.posts.value!!.map { it.pid })
    }

    @Test
    fun likeMadeWhileTheServerIsDownIsReplayedBySyncDataWork() {
        signIn("meera")
        val feed = homeViewModel()
        feed.loadPosts(refresh = true, replace = true)
        awaitUntil { feed.posts.value != null }
        val post = feed.posts.value!!.first { !it.liked }

        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, deadBaseUrl())
        val offline = homeViewModel()
        offline.posts.value = listOf(post)
        offline.toggleLike(post.pid, post.liked)
        awaitUntil { offline.actionStatus.value != null }
        val queued = runBlocking { database.getPostStatsRecordDao().getAll() }
        assertEquals(listOf(ActionUpdateType.HEART to post.pid.toString()), queued.map { it.action to it.targetId })

        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        val result = runBlocking { syncDataWork().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(runBlocking { database.getPostStatsRecordDao().getAll() }.isEmpty())
        val onServer = service(PostApi2::class.java).getPost(post.pid.toString()).execute().body()!!
        assertEquals(post.likesCount + 1, onServer.likesCount)
    }

    @Test
    fun serverFailureReachesTheViewModelAsItsErrorState() {
        signIn("meera")
        val profile = homeViewModel()
        profile.fetchUserDetails("nobody")
        awaitUntil { profile.userDetailsStatus.value?.first.let { it != null && it != ResponseStatus.LOADING } }

        assertEquals(ResponseStatus.SERVER_404_ERROR, profile.userDetailsStatus.value!!.first)
        assertEquals(null, profile.userDetails.value)
    }

    @Test
    fun oppositeActionsQueuedOfflineCancelOrReplaceEachOther() = runBlocking {
        val queue = generalSource()
        queue.insertActionDataInDB(ActionData("ravi", ActionUpdateType.FOLLOW))
        assertEquals(listOf(ActionUpdateType.FOLLOW), database.getPostStatsRecordDao().getAll().map { it.action })
        queue.insertActionDataInDB(ActionData("ravi", ActionUpdateType.UNFOLLOW))
        assertTrue(database.getPostStatsRecordDao().getAll().isEmpty())

        queue.insertActionDataInDB(ActionData("c1", ActionUpdateType.THUMBS_UP))
        queue.insertActionDataInDB(ActionData("c1", ActionUpdateType.THUMBS_DOWN))
        assertEquals(listOf(ActionUpdateType.THUMBS_DOWN to "c1"), database.getPostStatsRecordDao().getAll().map { it.action to it.targetId })
    }
}
