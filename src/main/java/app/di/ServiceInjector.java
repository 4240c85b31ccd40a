/*
 * Injects the fields of three services from the singleton component. The live service gets four
 * sources. The media service gets a channel repository, a post stats source and the database. The
 * payment service gets a payments source. Each dependency is fetched from a provider or built by a
 * create call when the service is injected.
 */
package app.di;

import app.service.LiveServiceInjector;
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
import app.service.PaymentServiceInjector;
import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.domain.services.PaymentService;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceInjector implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, LiveServiceInjector, MediaServiceInjector, PaymentServiceInjector {
    public final AppComponent2 singletons;

    public ServiceInjector(AppComponent2 singletons) {
        this.singletons = singletons;
    }

    @Override
    public void injectLiveService(LiveService instance) {
        AppComponent2 singletons = this.singletons;
        instance.liveSource = singletons.createAccountSource();
        instance.generalSource = singletons.createGeneralSource();
        instance.connectionHelper = singletons.createUpdateTokenSources();
        instance.roomHelper = singletons.createSyncDataSources();
    }

    @Override
    public void injectMediaService(MediaService instance) {
        AppComponent2 singletons = this.singletons;
        Request request = singletons.requestProvider.get();
        PlaybackApi playbackApi = singletons.createPaymentsRepository();
        // A null service from createService makes checkNotNullFromProvides throw
        // NullPointerException before any media service field is set.
        UrlApi urlApi = singletons.createCacheFactory().createService(UrlApi.class, false);
        Preconditions.checkNotNullFromProvides(urlApi);
        // The application object must be a BaseApplication, or the cast throws ClassCastException
        // and channelRepository stays unset.
        instance.channelRepository = new ChannelRepository(request, playbackApi, urlApi, new WaveformCache((BaseApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletons.module)));
        // createPaymentsRepository is called a second time here, apart from the call made for the
        // channel repository.
        instance.postStatsSource = new PostStatsSource(singletons.databaseProvider.get(), singletons.createPaymentsRepository(), singletons.requestProvider.get());
        instance.database = singletons.databaseProvider.get();
        singletons.createGeneralSource();
    }

    @Override
    public void injectPaymentService(PaymentService instance) {
        instance.paymentsSource = this.singletons.createPaymentsSource();
    }
}
