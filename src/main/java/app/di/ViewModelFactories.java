/*
 * Supplies the Hilt view-model map for a component. Each entry is a SwitchingProvider whose index
 * picks what get() builds from the singleton AppComponent2. getHiltViewModelMap keys twelve
 * providers by fully qualified class name and wraps them in a LazyClassKeyMap, and the assisted
 * map is empty. Index 3 builds an ItemFetcher. It is wrapped in DoubleCheck, left out of the map,
 * and read only by indices 2 and 7 through the back reference each provider holds. Every other
 * index builds a new view model on each get().
 */
package app.di;

import app.data.ChannelRepository;
import app.data.FetchSources;
import app.data.ItemFetcher;
import app.data.LastSyncRepository;
import app.data.MultiStoreFetcher;
import app.preferences.PreferenceStorage;
import app.waveform.WaveformCache;

import api.AuthApi;
import api.PlaybackApi;
import api.SearchApi;
import api.UrlApi;

import com.gardenor.app.data.db.AppDatabase;
import com.gardenor.app.di.cache.CarouselDetailsStoreProvider;
import com.gardenor.app.di.cache.CarouselPostsStoreProvider;
import com.gardenor.app.di.cache.CarouselsStoreProvider;
import com.gardenor.app.di.cache.GenresStoreProvider;
import com.gardenor.app.di.cache.PlaylistBoughtPlaylistsStoreProvider;
import com.gardenor.app.di.cache.PlaylistStoreProvider;
import com.gardenor.app.di.cache.SearchSuggestionsStoreProvider;
import com.gardenor.app.domain.core.Request;
import com.gardenor.app.domain.sources.AddPostSource;
import com.gardenor.app.domain.sources.AudioFilesSource;
import com.gardenor.app.domain.sources.SearchSource;
import com.gardenor.app.ui.home.comments.CommentsViewModel;
import com.gardenor.app.ui.home.live.LiveViewModel;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel;
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel;
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.ViewModel;

import collectors.PostActionsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelFactories extends ServiceComponent {
  /**
   * Source of every dependency the providers request; each SwitchingProvider receives it.
   */
  public final AppComponent2 singletonComponent;

  /**
   * Index 0; each view-model provider field is an undecorated SwitchingProvider, so every get()
   * returns a new instance.
   */
  public final SwitchingProvider addPostProvider;

  public final SwitchingProvider commentsProvider;

  public final SwitchingProvider homeProvider;

  /**
   * The only shared dependency here. It is wrapped by DoubleCheck.provider, so case 2 (home) and case 7
   * (onboarding) get the same ItemFetcher from module.repository rather than each building their
   * own.
   */
  public final Provider<ItemFetcher> repository;

  /**
   * Index 4; LiveViewModel needs only the account source.
   */
  public final SwitchingProvider liveProvider;

  public final SwitchingProvider mediaProvider;

  public final SwitchingProvider notificationsProvider;

  /**
   * Index 7; it shares the repository's ItemFetcher with index 2.
   */
  public final SwitchingProvider onBoardingProvider;

  public final SwitchingProvider paymentsProvider;

  public final SwitchingProvider playlistProvider;

  public final SwitchingProvider searchProvider;

  public final SwitchingProvider splashProvider;

  /**
   * Index 12, registered under collectors.PostActionsViewModel.
   */
  public final SwitchingProvider extraProvider;

  /**
   * Each index passed here must match a case in SwitchingProvider.get. Assigning repository before
   * homeProvider has no effect at construction, because module.repository is read only inside
   * get().
   */
  public ViewModelFactories(AppComponent2 singletonComponent,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.addPostProvider = new SwitchingProvider(singletonComponent, this, 0);
    this.commentsProvider = new SwitchingProvider(singletonComponent, this, 1);
    // DoubleCheck builds the ItemFetcher once per instance of this class; a second
    // ViewModelFactories builds its own.
    this.repository = DoubleCheck.provider(new SwitchingProvider<ItemFetcher>(singletonComponent, this, 3));
    this.homeProvider = new SwitchingProvider(singletonComponent, this, 2);
    this.liveProvider = new SwitchingProvider(singletonComponent, this, 4);
    this.mediaProvider = new SwitchingProvider(singletonComponent, this, 5);
    this.notificationsProvider = new SwitchingProvider(singletonComponent, this, 6);
    this.onBoardingProvider = new SwitchingProvider(singletonComponent, this, 7);
    this.paymentsProvider = new SwitchingProvider(singletonComponent, this, 8);
    this.playlistProvider = new SwitchingProvider(singletonComponent, this, 9);
    this.searchProvider = new SwitchingProvider(singletonComponent, this, 10);
    this.splashProvider = new SwitchingProvider(singletonComponent, this, 11);
    this.extraProvider = new SwitchingProvider(singletonComponent, this, 12);
  }

  /**
   * Returns an empty map, so this component offers no assisted view-model factories.
   */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * The map is rebuilt on each call; ImmutableMap.Builder rejects a duplicate key at build(), so
   * two entries with the same name would throw.
   */
  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The keys are fully qualified class names, and a name must match the view model's class name
    // exactly or that screen gets no provider. The splash and post-actions entries follow the same
    // rule. The expected size of 12 counts one entry per provider other than the index-3
    // repository.
    return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put("com.gardenor.app.ui.home.viewmodels.AddPostViewModel", addPostProvider).put("com.gardenor.app.ui.home.comments.CommentsViewModel", commentsProvider).put("com.gardenor.app.ui.home.viewmodels.HomeViewModel", homeProvider).put("com.gardenor.app.ui.home.live.LiveViewModel", liveProvider).put("com.gardenor.app.ui.home.viewmodels.MediaViewModel", mediaProvider).put("com.gardenor.app.ui.home.viewmodels.NotificationsViewModel", notificationsProvider).put("com.gardenor.app.ui.onboarding.OnBoardingViewModel", onBoardingProvider).put("com.gardenor.app.ui.home.viewmodels.PaymentsViewModel", paymentsProvider).put("com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel", playlistProvider).put("com.gardenor.app.ui.home.viewmodels.SearchViewModel", searchProvider).put("com.gardenor.app.ui.splash.SplashViewModel", splashProvider).put("collectors.PostActionsViewModel", extraProvider).build());
  }

  /**
   * One class covers all thirteen bindings: index selects the branch in get(), and module gives
   * access back to the shared repository. An index outside 0 to 12 is accepted here and fails only
   * when get() is called.
   */
  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent2 singletonComponent;

    /**
     * Back reference that cases 2 and 7 use to reach the shared repository.
     */
    public final ViewModelFactories module;

    /**
     * Ranges from 0 to 12 and selects the case in get().
     */
    public final int index;

    public SwitchingProvider(AppComponent2 singletonComponent, ViewModelFactories module,
        int index) {
      this.singletonComponent = singletonComponent;
      this.module = module;
      this.index = index;
    }

    /**
     * The cast to T is unchecked, so a caller must request the type its index builds. A
     * SwitchingProvider<ItemFetcher> at index 2 would hand back a HomeViewModel, and the mismatch
     * would surface as a ClassCastException where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (index) {
        // Builds a ChannelRepository from the request, the payments API, the URL API and a
        // WaveformCache on the application. The application from the module must be a
        // BaseApplication or the cast throws.
        case 0: {
          AudioFilesSource audioFilesSource = new AudioFilesSource(singletonComponent.databaseProvider.get());
          PreferenceStorage preferences = singletonComponent.createPreferences();
          AddPostSource addPostSource = singletonComponent.createAddPostSource();
          Request request = singletonComponent.requestProvider.get();
          PlaybackApi paymentsApi = singletonComponent.createPaymentsRepository();
          // Case 5 creates the URL API with the same false flag.
          UrlApi urlApi = singletonComponent.createCacheFactory().createService(UrlApi.class, false);
          // Preconditions.checkNotNullFromProvides checks the created API before it is passed into a constructor.
          Preconditions.checkNotNullFromProvides(urlApi);
          return (T) new AddPostViewModel(audioFilesSource, preferences, addPostSource, new ChannelRepository(request, paymentsApi, urlApi, new WaveformCache((BaseApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.module))), singletonComponent.createGeneralSource());
        }

        case 1:
        return (T) new CommentsViewModel(singletonComponent.createInvitationWork(), singletonComponent.createGeneralSource());

        case 2:
        // Gets the shared ItemFetcher through module.repository; case 7 receives the same
        // instance.
        return (T) new HomeViewModel(module.repository.get(), singletonComponent.invitationSourceProvider.get(), singletonComponent.createUpdateTokenSources(), singletonComponent.createWorkerRepository(), singletonComponent.createSyncDataSources(), singletonComponent.createGeneralSource(), singletonComponent.createNotificationSource());

        // In this class the only index-3 provider is the DoubleCheck-wrapped one, so under it this
        // case runs at most once per ViewModelFactories.
        case 3: {
          Request request = singletonComponent.requestProvider.get();
          AuthApi authApi = singletonComponent.createCacheFactory().createService(AuthApi.class, true);
          // A null AuthApi fails here instead of inside the ItemFetcher constructor.
          Preconditions.checkNotNullFromProvides(authApi);
          return (T) new ItemFetcher(request, authApi);
        }

        case 4:
        return (T) new LiveViewModel(singletonComponent.createAccountSource());

        // Builds the same kind of ChannelRepository as case 0, but as a separate instance on each
        // call. MediaViewModel also receives the media session connection.
        case 5: {
          Request request = singletonComponent.requestProvider.get();
          PlaybackApi paymentsApi = singletonComponent.createPaymentsRepository();
          UrlApi urlApi = singletonComponent.createCacheFactory().createService(UrlApi.class, false);
          Preconditions.checkNotNullFromProvides(urlApi);
          return (T) new MediaViewModel(new ChannelRepository(request, paymentsApi, urlApi, new WaveformCache((BaseApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.module))), singletonComponent.createWorkerRepository(), singletonComponent.createGeneralSource(), singletonComponent.mediaSessionConnectionProvider.get());
        }

        case 6:
        return (T) new NotificationsViewModel(singletonComponent.createNotificationSource(), singletonComponent.createGeneralSource());

        case 7:
        // Uses the same shared ItemFetcher as case 2, plus new token, worker and general sources.
        return (T) new OnBoardingViewModel(module.repository.get(), singletonComponent.createUpdateTokenSources(), singletonComponent.createWorkerRepository(), singletonComponent.createGeneralSource());

        case 8:
        return (T) new PaymentsViewModel(singletonComponent.createPaymentsSource());

        case 9:
        // createStatsRepository is called three times: once for FetchSources and once for each
        // store provider. The database is fetched twice.
        return (T) new PlaylistViewmodel(new FetchSources(singletonComponent.requestProvider.get(), singletonComponent.createStatsRepository(), PlaylistBoughtPlaylistsStoreProvider.create(singletonComponent.createStatsRepository(), singletonComponent.databaseProvider.get()), PlaylistStoreProvider.create(singletonComponent.createStatsRepository(), singletonComponent.databaseProvider.get())));

        // Two separate SearchApi services are created, one for the search source and one for the
        // suggestions store, and each is null-checked before use.
        case 10: {
          AppDatabase database = singletonComponent.databaseProvider.get();
          Request request = singletonComponent.requestProvider.get();
          SearchApi searchApi = singletonComponent.createCacheFactory().createService(SearchApi.class, true);
          Preconditions.checkNotNullFromProvides(searchApi);
          SearchApi suggestionsApi = singletonComponent.createCacheFactory().createService(SearchApi.class, true);
          Preconditions.checkNotNullFromProvides(suggestionsApi);
          SearchSource searchSource = new SearchSource(database, request, searchApi, SearchSuggestionsStoreProvider.createStore(suggestionsApi, singletonComponent.databaseProvider.get()));
          // createNotificationRepository is called five times: once for MultiStoreFetcher and once
          // for each of the four store providers, which also each receive the database.
          return (T) new SearchViewModel(searchSource, new MultiStoreFetcher(singletonComponent.requestProvider.get(), singletonComponent.createPreferences(), singletonComponent.createNotificationRepository(), CarouselsStoreProvider.create(singletonComponent.createNotificationRepository(), singletonComponent.databaseProvider.get()), GenresStoreProvider.create(singletonComponent.createNotificationRepository(), singletonComponent.databaseProvider.get()), CarouselPostsStoreProvider.create(singletonComponent.createNotificationRepository(), singletonComponent.databaseProvider.get()), CarouselDetailsStoreProvider.create(singletonComponent.createNotificationRepository(), singletonComponent.databaseProvider.get())), singletonComponent.createGeneralSource(), singletonComponent.preferencesProvider.get());
        }

        case 11:
        // Referenced by its fully qualified name, with a LastSyncRepository built from the request
        // and user repository.
        return (T) new com.gardenor.app.ui.splash.SplashViewModel(singletonComponent.createUpdateTokenSources(), new LastSyncRepository(singletonComponent.requestProvider.get(), singletonComponent.createUserRepository()));

        case 12:
        return (T) new PostActionsViewModel(singletonComponent.createGeneralSource());

        // Reached for an index outside 0 to 12; for example, 13 throws an AssertionError that
        // carries 13.
        default: throw new AssertionError(index);
      }
    }
  }
}
