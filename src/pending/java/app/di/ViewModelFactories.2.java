// Piece of ViewModelFactories.java (see WORKFLOW.md, 'Pieces A.2'): the providers of AddPostViewModel and
// MediaViewModel, taken out while AddPostViewModel does not compile (pending, jobs 31-33) and MediaViewModel is
// missing (job 11; it is written from its callers over ChannelRepository and MediaSessionConnection). Each goes
// back into ViewModelFactories.java with its view model, and its key back into AppComponentImpl's key set;
// then this file is deleted.

import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;

// fields
  public final SwitchingProvider addPostProvider;

// constructor: the first provider, and after liveProvider
    this.addPostProvider = new SwitchingProvider(singletonComponent, this, 0);

// getHiltViewModelMap(): the first entry, and after the LiveViewModel entry
.put("com.gardenor.app.ui.home.viewmodels.AddPostViewModel", addPostProvider)

// SwitchingProvider.get()
        case 0: {
          AudioFilesSource audioFilesSource = new AudioFilesSource(singletonComponent.databaseProvider.get());
          PreferenceStorage preferences = singletonComponent.createPreferences();
          AddPostSource addPostSource = singletonComponent.createAddPostSource();
          Request request = singletonComponent.requestProvider.get();
          PlaybackApi paymentsApi = singletonComponent.createPaymentsRepository();
          // The UrlApi is created with the flag set to false, while AuthApi and SearchApi pass
          // true. Keep this difference when editing the cases.
          UrlApi urlApi = singletonComponent.createCacheFactory().createService(UrlApi.class, false);
          // Preconditions.checkNotNullFromProvides checks the created API before it is passed into a constructor.
          Preconditions.checkNotNullFromProvides(urlApi);
          // Each AddPostViewModel gets its own ChannelRepository and WaveformCache. Nothing is
          // shared with the media view model built in case 5.
          return (T) new AddPostViewModel(audioFilesSource, preferences, addPostSource, new ChannelRepository(request, paymentsApi, urlApi, new WaveformCache((BaseApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.module))), singletonComponent.createGeneralSource());
        }

