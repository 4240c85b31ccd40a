/*
 * Lazily builds the service's Hilt component with double-checked locking, then uses it to inject
 * the concrete MediaService once in onCreate.
 */
package media;

import androidx.media.MediaBrowserServiceCompat;

import app.media.MediaServiceInjector;
import com.gardenor.app.ui.home.player.media.MediaService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MediaService. Members are injected once, before super.onCreate, so they are set when
 * the service's own onCreate continues.
 */
public abstract class MediaBrowserServiceBase extends MediaBrowserServiceCompat implements GeneratedComponentManager<Object> {
    /**
     * volatile ensures that a thread which sees a non-null manager also sees it fully constructed,
     * which the double-checked lock in generatedComponent relies on.
     */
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
        // The flag prevents a second injection if onCreate runs again on the same instance.
        if (!injected) {
            injected = true;
            ((MediaServiceInjector) generatedComponent()).injectMediaService(((MediaService) this));
        }
        // super.onCreate runs after injection, so the service's own setup already has its members.
        super.onCreate();
    }
}
