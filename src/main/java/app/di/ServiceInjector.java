package app.di;

import app.service.PaymentServiceInjector;
import com.gardenor.app.domain.services.PaymentService;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceInjector implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, PaymentServiceInjector {
    public final AppComponent2 singletons;

    public ServiceInjector(AppComponent2 singletons) {
        this.singletons = singletons;
    }

    @Override
    public void injectPaymentService(PaymentService instance) {
        // Each injection receives a newly created payments source.
        instance.paymentsSource = this.singletons.createPaymentsSource();
    }
}
