package app.di;

import app.service.LiveServiceInjector;
import app.service.PaymentServiceInjector;
import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.domain.services.PaymentService;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceInjector implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, LiveServiceInjector, PaymentServiceInjector {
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

    @Override
    public void injectPaymentService(PaymentService instance) {
        // Each injection receives a newly created payments source.
        instance.paymentsSource = this.singletons.createPaymentsSource();
    }
}
