/*
 * Hilt base for PaymentService, built on LifecycleService. It lazily builds one
 * ServiceComponentManager, using double-checked locking on componentLock with a volatile field,
 * and in onCreate it injects the service from the generated component.
 */
package app.service;

import com.gardenor.app.domain.services.PaymentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.LifecycleService;

public abstract class PaymentServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs at most once and before super.onCreate; the cast throws unless this
        // object is a PaymentService.
        if (!injected) {
            injected = true;
            ((PaymentServiceInjector) generatedComponent()).injectPaymentService(((PaymentService) this));
        }
        super.onCreate();
    }
}
