// Piece of ServiceInjector.java (see WORKFLOW.md, 'Pieces A.2'): the injection of the three services, taken
// out while those services are not in the build (LiveService's body is absent, jobs 35/36; MediaService needs
// the media classes of job 11; PaymentService waits for its base's LifecycleService on the compile class path,
// job 19). Each goes back into ServiceInjector.java with its service, together with its interface in the
// implements list (LiveServiceInjector, MediaServiceInjector, PaymentServiceInjector) and its imports; then
// this file is deleted.

// implements: MediaServiceInjector

// imports
import api.PlaybackApi;
import api.UrlApi;
import app.data.ChannelRepository;
import app.media.MediaServiceInjector;
import app.waveform.WaveformCache;
import com.gardenor.app.domain.core.Request;
import com.gardenor.app.domain.sources.PostStatsSource;
import com.gardenor.app.ui.home.player.media.MediaService;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

    @Override
    public void injectMediaService(MediaService instance) {
        AppComponent2 singletons = this.singletons;
        Request request = singletons.requestProvider.get();
        PlaybackApi playbackApi = singletons.createPaymentsRepository();
        // The second argument false is passed through to the cache factory's create call.
        UrlApi urlApi = singletons.createCacheFactory().create(UrlApi.class, false);
        // Fails fast if the factory produced no UrlApi.
        Preconditions.checkNotNullFromProvides(urlApi);
        instance.channelRepository = new ChannelRepository(request, playbackApi, urlApi, new WaveformCache((BaseApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletons.module)));
        // A second payments repository is created here rather than reusing playbackApi.
        instance.postStatsSource = new PostStatsSource(singletons.databaseProvider.get(), singletons.createPaymentsRepository(), singletons.requestProvider.get());
        instance.database = singletons.databaseProvider.get();
        // Result discarded; called only for any side effects of creation.
        singletons.createGeneralSource();
    }
