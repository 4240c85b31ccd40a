/*
 * Base activity that gives each instance a lazily built activity component manager for dependency
 * injection and routes view model creation through that component. In onCreate it fetches the
 * component's saved state holder, but only when the application itself manages generated
 * components. It supplies creation extras to the holder when the holder is invalid. The holder is
 * cleared in onDestroy.
 */
package app.ui.base2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read below sees a fully built manager created on another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentState;
    public boolean injected = false;

    public InjectingActivity() {
        // Added in the constructor so the listener is registered before the context becomes
        // available during creation.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both pass the first check still
                // build only one manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory vmFactory = super.getDefaultViewModelProviderFactory();
        // View models named by the activity component's keys are built by the component's
        // factories; any other class goes to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, vmFactory);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, componentState stays null and
        // onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentState = componentManager().getSavedStateHandleHolder();
            this.componentState = componentState;
            if (componentState.isInvalid()) {
                componentState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentState = this.componentState;
        if (componentState != null) {
            componentState.clear();
        }
    }
}
