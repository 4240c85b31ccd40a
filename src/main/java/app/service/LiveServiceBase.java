/*
 * Hilt base for LiveService. It lazily builds one ServiceComponentManager, using double-checked
 * locking on componentLock with a volatile field, and in onCreate it injects the service from the
 * generated component.
 */
package app.service;

import android.app.Service;

import com.gardenor.app.domain.services.LiveService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LiveServiceBase extends Service implements GeneratedComponentManager<Object> {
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
        // object is a LiveService.
        if (!injected) {
            injected = true;
            ((LiveServiceInjector) generatedComponent()).injectLiveService(((LiveService) this));
        }
        super.onCreate();
    }
}
