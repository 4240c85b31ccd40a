/*
 * Wires the application's object graph by hand. Memoized providers hold the shared singletons: the
 * network checker, Request, the Room database, the invitation source, the media session connection
 * and the web-socket client. Further providers hold five worker factories, while create methods
 * build new API services, repositories and sources on every call. Every provider is a
 * ComponentProvider whose numeric id picks a branch of its get(), wrapped by DoubleCheck or
 * SingleCheck so its value is built once per component. inject hands the application a
 * GeneralSource and a worker factory keyed by worker class name. Construction calls no get(), so
 * providers may read sibling fields regardless of declaration order.
 */
package app.di

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import androidx.hilt.work.WorkerAssistedFactory
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.gardenor.app.BajaApplication
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.di.cache.JoinedStationsStoreProvider
import com.gardenor.app.di.cache.NotificationsStoreProvider
import com.gardenor.app.di.cache.FeedPostsStoreProvider
import com.gardenor.app.di.cache.LikedByStoreProvider
import com.gardenor.app.di.cache.LikedPostsStoreProvider
import com.gardenor.app.di.cache.PlaylistPostsStoreProvider
import com.gardenor.app.di.cache.RelatedPostsStoreProvider
import com.gardenor.app.di.cache.SavedPostsStoreProvider
import com.gardenor.app.di.cache.SinglePostsStoreProvider
import com.gardenor.app.di.cache.StationPostsStoreProvider
import com.gardenor.app.di.cache.TagPostsStoreProvider
import com.gardenor.app.di.cache.UserHistoryPostsStoreProvider
import com.gardenor.app.di.cache.UserLibraryPostsStoreProvider
import com.gardenor.app.di.cache.UserPostsStoreProvider
import com.gardenor.app.di.cache.ProfilesStoreProvider
import com.gardenor.app.di.cache.StationDetailsStoreProvider
import com.gardenor.app.di.cache.StationListenersStoreProvider
import com.gardenor.app.di.cache.StationsStoreProvider
import com.gardenor.app.di.cache.TagsStoreProvider
import com.gardenor.app.di.cache.UserConnectionsStoreProvider
import com.gardenor.app.di.cache.UserTopicsStoreProvider
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.sources.AddPostSource
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.InvitationSource
import com.gardenor.app.domain.sources.LiveSource
import com.gardenor.app.domain.sources.NotificationSource
import com.gardenor.app.domain.sources.PaymentsSource
import com.gardenor.app.domain.sources.PostStatsSource
import com.gardenor.app.domain.works.AddPostWork
import com.gardenor.app.domain.works.DisconnectLiveWork
import com.gardenor.app.domain.works.PendingPaymentsWork
import com.gardenor.app.domain.works.SyncDataWork
import com.gardenor.app.domain.works.UpdateUserTokenWork
import com.gardenor.app.ui.home.player.media.MediaSessionConnection
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import api.CarouselApi
import api.CommentApi
import api.InvitationApi
import api.LiveApi
import api.NotificationApi
import api.OrderApi
import api.PlaybackApi
import api.PlaylistApi
import api.PostApi
import api.PostApi2
import api.StationApi
import api.UserApi
import app.carousel.socket.LiveWebSocketClient
import app.data.DeviceRepository
import app.data.StationHistoryRepository
import app.data.StationRepository
import app.data.UserAccountRepository
import app.data.LastSyncRepository
import app.factories.ApiServiceFactory
import app.module.AppModule
import app.preferences.PreferenceStorage
import app.util2.NetworkChecker
import app.work.InjectedWorkerFactory

/**
 * module supplies the application context for every context-based binding, through
 * ApplicationContextModule_ProvideContextFactory.provideContext.
 */
class AppComponent2(
    @JvmField val owner: AppModule,
    @JvmField val module: ApplicationContextModule
) : ActivityComponent() {

    /**
     * Assigned before the provider fields below, which receive it; each provider keeps this
     * reference and reads the component's fields and create methods only when its get() runs.
     */
    val component: AppComponent2 = this

    /**
     * DoubleCheck memoizes under a lock, so one NetworkChecker exists per component; factory 0
     * reads it to build Request.
     */
    @JvmField val connectivityProvider: Provider<NetworkChecker> =
        DoubleCheck.provider(ComponentProvider<NetworkChecker>(component, 1))
    /**
     * Factory 0 first resolves connectivityProvider, so the first get() here creates both the
     * NetworkChecker and the Request.
     */
    @JvmField val requestProvider: Provider<Request> = DoubleCheck.provider(ComponentProvider<Request>(component, 0))

    /**
     * The first get() deletes the old database file and builds the Room database through factory
     * 2; later gets return that instance, so the deletion runs once per component.
     */
    @JvmField val databaseProvider: Provider<AppDatabase> =
        DoubleCheck.provider(ComponentProvider<AppDatabase>(component, 2))

    /**
     * The five worker factories use SingleCheck, which caches without a lock: the factory object
     * is kept, while each create call on it builds a new worker with newly built sources.
     */
    val addPostWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 3))
    @JvmField val disconnectLiveWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 4))
    val pendingPaymentsWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 5))
    @JvmField val syncDataWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 6))
    @JvmField val updateUserTokenWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 7))
    @JvmField val invitationSourceProvider: Provider<InvitationSource> =
        DoubleCheck.provider(ComponentProvider<InvitationSource>(component, 8))
    /**
     * Holds one MediaSessionConnection per component, built by factory 9.
     */
    @JvmField val mediaSessionConnectionProvider: Provider<MediaSessionConnection> =
        DoubleCheck.provider(ComponentProvider<MediaSessionConnection>(component, 9))
    /**
     * Holds the single LiveWebSocketClient of this component, built by factory 10.
     */
    @JvmField val preferencesProvider: Provider<LiveWebSocketClient> =
        DoubleCheck.provider(ComponentProvider<LiveWebSocketClient>(component, 10))

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Must run before the application uses generalSource or workerFactory. Each map key is a
     * worker class's fully qualified name paired with that worker's provider, so a new worker
     * needs both a ComponentProvider branch and an entry here; ImmutableMap.of rejects a repeated
     * key with IllegalArgumentException.
     */
    override fun inject(application: BajaApplication) {
        // The notification source is built here, but the instance is not kept.
        createNotificationSource()
        application.generalSource = createGeneralSource()
        application.workerFactory = InjectedWorkerFactory(
            ImmutableMap.of(
                AddPostWork::class.java.name, addPostWorkFactory,
                DisconnectLiveWork::class.java.name, disconnectLiveWorkFactory,
                PendingPaymentsWork::class.java.name, pendingPaymentsWorkFactory,
                SyncDataWork::class.java.name, syncDataWorkFactory,
                UpdateUserTokenWork::class.java.name, updateUserTokenWorkFactory
            )
        )
    }

    /**
     * Each call returns a new subcomponent bound to this component, so it shares these singletons.
     */
    override fun retainedComponentBuilder(): QuerySubcomponent = QuerySubcomponent(component)

    /**
     * Like retainedComponentBuilder, a new CarouselEntry per call, sharing this component's
     * singletons.
     */
    override fun serviceComponentBuilder(): CarouselEntry = CarouselEntry(component)

    /**
     * Builds a new ApiServiceFactory on every call, from the application context and a new
     * PreferenceStorage, so callers that request several services make one factory per service.
     */
    fun createCacheFactory(): ApiServiceFactory = ApiServiceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(module), createPreferences())

    /**
     * The source and its tag store each get a PostApi service from a separate factory, but both
     * use the singleton database, and the source takes the singleton Request.
     */
    fun createAddPostSource(): AddPostSource = AddPostSource(
        requestProvider.get(),
        createCacheFactory().createService(PostApi::class.java, true),
        databaseProvider.get(),
        TagsStoreProvider.createStore(
            createCacheFactory().createService(PostApi::class.java, true),
            databaseProvider.get()
        )
    )

    fun createNotificationRepository(): CarouselApi = createCacheFactory().createService(
        CarouselApi::class.java,
        true
    )

    /**
     * Pairs the shared Request with a CommentApi service; SyncDataWork (factory 6) receives the
     * result.
     */
    fun createInvitationWork(): DeviceRepository {
        return DeviceRepository(
            requestProvider.get(),
            createCacheFactory().createService(CommentApi::class.java, true)
        )
    }

    /**
     * Resolved from the application context on each call; InvitationSource (factory 8) receives
     * it.
     */
    fun contentResolver(): ContentResolver {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module).contentResolver
    }

    /**
     * Called by inject; combines the singleton database and Request with new preferences and a new
     * UserApi service.
     */
    fun createGeneralSource(): GeneralSource = GeneralSource(
        databaseProvider.get(),
        createPreferences(),
        requestProvider.get(),
        createUserRepository()
    )

    /**
     * DisconnectLiveWork (factory 4) receives this source, built on the shared Request and
     * database.
     */
    fun createAccountSource(): LiveSource {
        return LiveSource(
            requestProvider.get(), createCacheFactory().createService(LiveApi::class.java, true), databaseProvider.get()
        )
    }

    /**
     * The source and its store each receive their own NotificationApi service; inject and
     * SyncDataWork both call this.
     */
    fun createNotificationSource(): NotificationSource {
        return NotificationSource(
            requestProvider.get(),
            createCacheFactory().createService(NotificationApi::class.java, true),
            databaseProvider.get(),
            NotificationsStoreProvider.create(
                createCacheFactory().createService(NotificationApi::class.java, true),
                databaseProvider.get()
            )
        )
    }

    /**
     * PendingPaymentsWork (factory 5) receives this source, built over the singleton database and
     * Request.
     */
    fun createPaymentsSource(): PaymentsSource {
        return PaymentsSource(
            databaseProvider.get(),
            requestProvider.get(),
            createCacheFactory().createService(OrderApi::class.java, true)
        )
    }

    /**
     * Returns a PlaybackApi service, which factory 6 passes to PostStatsSource.
     */
    fun createPaymentsRepository(): PlaybackApi = createCacheFactory().createService(
        PlaybackApi::class.java,
        true
    )

    fun createStatsRepository(): PlaylistApi {
        return createCacheFactory().createService(
            PlaylistApi::class.java,
            true
        )
    }

    /**
     * Each call builds a new ApiServiceFactory before creating the PostApi2 service, so
     * createWorkerRepository makes fourteen such calls: one for the repository and one per store.
     */
    fun createPostRepository(): PostApi2 {
        return createCacheFactory().createService(PostApi2::class.java, true)
    }

    /**
     * Builds a StationHistoryRepository over the shared Request, one PostApi2 service and thirteen
     * post stores, each store backed by the singleton database; AddPostWork and SyncDataWork each
     * get a new one per worker.
     */
    fun createWorkerRepository(): StationHistoryRepository {
        return StationHistoryRepository(
            requestProvider.get(),
            createPostRepository(),
            SinglePostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            FeedPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            LikedByStoreProvider.create(createPostRepository(), databaseProvider.get()),
            PlaylistPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            RelatedPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            UserPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            LikedPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            UserLibraryPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            SavedPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            StationPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            UserTopicsStoreProvider.createStore(createPostRepository(), databaseProvider.get()),
            TagPostsStoreProvider.create(createPostRepository(), databaseProvider.get()),
            UserHistoryPostsStoreProvider.create(createPostRepository(), databaseProvider.get())
        )
    }

    /**
     * Wraps two private SharedPreferences files. Android caches each file by name within the
     * process, so the many PreferenceStorage objects made here read and write the same underlying
     * data.
     */
    fun createPreferences(): PreferenceStorage {
        return PreferenceStorage(
            ApplicationContextModule_ProvideContextFactory.provideContext(module).getSharedPreferences(
                "saras_preferences",
                Context.MODE_PRIVATE
            ),
            ApplicationContextModule_ProvideContextFactory.provideContext(module).getSharedPreferences(
                "saras_app_preferences",
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Used by createGeneralSource, createUpdateTokenSources and UpdateUserTokenWork (factory 7),
     * each receiving its own service instance call.
     */
    fun createUserRepository(): UserApi = createCacheFactory().createService(
        UserApi::class.java,
        true
    )

    fun createSessionRepository(): StationApi {
        return createCacheFactory().createService(
            StationApi::class.java,
            true
        )
    }

    /**
     * The repository and each of its four stores get their own StationApi service, all over the
     * singleton database.
     */
    fun createSyncDataSources(): StationRepository {
        return StationRepository(
            requestProvider.get(),
            createSessionRepository(),
            StationDetailsStoreProvider.createStore(createSessionRepository(), databaseProvider.get()),
            JoinedStationsStoreProvider.createStore(createSessionRepository(), databaseProvider.get()),
            StationListenersStoreProvider.createStore(createSessionRepository(), databaseProvider.get()),
            StationsStoreProvider.create(createSessionRepository(), databaseProvider.get())
        )
    }

    /**
     * The profile and connection stores each get a separate UserApi service; SyncDataWork (factory
     * 6) receives this repository.
     */
    fun createUpdateTokenSources(): UserAccountRepository {
        return UserAccountRepository(
            createPreferences(),
            requestProvider.get(),
            createUserRepository(),
            ProfilesStoreProvider.createStore(createUserRepository(), databaseProvider.get()),
            UserConnectionsStoreProvider.createStore(createUserRepository(), databaseProvider.get())
        )
    }

    /**
     * Resolves one binding per factoryId, reading the component at call time. The casts to T are
     * unchecked, so an id paired with the wrong T fails only where the value is used, as a
     * ClassCastException.
     */
    class ComponentProvider<T : Any>(
        val component: AppComponent2,
        val factoryId: Int
    ) : Provider<T> {

        /**
         * Ids 0 to 10 are handled; any other id throws AssertionError carrying the id. Example:
         * ComponentProvider<Request>(component, 0).get() first gets the NetworkChecker through
         * factory 1, then wraps it in a Request.
         */
        override fun get(): T = when (factoryId) {
            0 -> {
                val networkChecker = component.connectivityProvider.get()
                Request(networkChecker) as T
            }

            // The connectivity manager comes from the application context's system services.
            1 -> NetworkChecker(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.module).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            ) as T

            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
                // The file under the old database name is deleted before the current database is opened.
                context.deleteDatabase("saras-db")
                // With fallbackToDestructiveMigration(true), a schema version change with no
                // migration path makes Room recreate the database, losing its data, and dropping
                // all tables in the file.
                Room.databaseBuilder(context, AppDatabase::class.java, "baja-db")
                    .fallbackToDestructiveMigration(true)
                    .build() as T
            }

            // Each create call builds an AddPostWork with a new source and repository; only the
            // database and Request singletons are shared between workers.
            3 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = AddPostWork(
                    context,
                    params,
                    component.databaseProvider.get(),
                    component.createAddPostSource(),
                    component.createWorkerRepository()
                )
            } as T

            // Each DisconnectLiveWork gets a new LiveSource and PreferenceStorage.
            4 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = DisconnectLiveWork(
                    context,
                    params,
                    component.createAccountSource(),
                    component.createPreferences()
                )
            } as T

            5 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = PendingPaymentsWork(
                    context,
                    params,
                    component.createPaymentsSource()
                )
            } as T

            // SyncDataWork gets the widest set of collaborators: post, station, device, account,
            // stats and notification sources, each built anew per worker, over the shared database
            // and Request.
            6 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = SyncDataWork(
                    context,
                    params,
                    component.databaseProvider.get(),
                    component.createWorkerRepository(),
                    component.createAddPostSource(),
                    component.createSyncDataSources(),
                    component.createInvitationWork(),
                    component.createUpdateTokenSources(),
                    PostStatsSource(
                        component.databaseProvider.get(),
                        component.createPaymentsRepository(),
                        component.requestProvider.get()
                    ),
                    component.createNotificationSource()
                )
            } as T

            // Gets new preferences and a LastSyncRepository built from the shared Request and a
            // new UserApi service.
            7 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = UpdateUserTokenWork(
                    context,
                    params,
                    component.createPreferences(),
                    LastSyncRepository(
                        component.requestProvider.get(),
                        component.createUserRepository()
                    )
                )
            } as T

            // Kept once per component by invitationSourceProvider; it reads the content resolver
            // of the application context.
            8 -> InvitationSource(
                component.requestProvider.get(),
                component.createCacheFactory().createService(InvitationApi::class.java, true),
                component.contentResolver()
            ) as T

            // The application context is used so the connection does not hold an activity;
            // ComponentName targets MediaService in this package (named, as the service's own class
            // is not in the build yet).
            9 -> MediaSessionConnection(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.module).getApplicationContext(),
                ComponentName(ApplicationContextModule_ProvideContextFactory.provideContext(component.module).getApplicationContext(), "com.gardenor.app.ui.home.player.media.MediaService")
            ) as T

            // Receives its own ApiServiceFactory and PreferenceStorage, built at the first get().
            10 -> LiveWebSocketClient(
                component.createCacheFactory(),
                component.createPreferences()
            ) as T
            else -> throw AssertionError(factoryId)
        }
    }
}
