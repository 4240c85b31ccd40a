package app.di;

import app.service.LiveServiceInjector;
import com.gardenor.app.domain.services.LiveService;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceInjector implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, LiveServiceInjector {
    public final AppComponent2 singletons;

    public ServiceInjector(AppComponent2 singletons) {
        this.singletons = singletons;
    }

    @Override
    public void injectLiveService(LiveService instance) {
        AppComponent2 singletons = this.singletons;
        // Field names and factory names differ; each field gets a new source object from
        // singletons.
        instance.liveSource = singletons.createAccountSource();
        instance.generalSource = singletons.createGeneralSource();
        instance.connectionHelper = singletons.createUpdateTokenSources();
        instance.roomHelper = singletons.createSyncDataSources();
    }
}
