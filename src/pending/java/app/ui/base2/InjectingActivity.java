package app.ui.base2;

import android.os.Bundle;

import androidx.lifecycle.z_2;

import app.compat2.PermissionChecker;
import app.content.WeakContext;
import app.di.component.ActivityComponentManager;
import app.di.component.ComponentState;
import app.di.component.GeneratedComponentManager;
import app.di.viewmodel.HiltViewModelFactory;
import app.di.viewmodel.ViewModelFactoryImpl;

/**
 * Activity base that lazily holds its component manager and ties component state to the activity
 * lifecycle.
 */
public abstract class InjectingActivity extends WeakContext implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public ComponentState componentState;
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    /**
     * Double-checked locking: at most one manager is created even when several threads call at
     * once.
     */
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final z_2.c_2 getDefaultViewModelProviderFactory() {
        z_2.c_2 vmFactory = super.getDefaultViewModelProviderFactory();
        HiltViewModelFactory.ViewModelEntryPoint entryPoint = PermissionChecker.castComponent(HiltViewModelFactory.ViewModelEntryPoint.class, this);
        HiltViewModelFactory.ViewModelComponents viewModelComponents = entryPoint.viewModelComponents();
        return new ViewModelFactoryImpl(viewModelComponents.moduleSet, vmFactory, viewModelComponents.pair);
    }

    @Override
    public final Object getComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Component state is created only when the application itself manages components;
        // otherwise componentState stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentState componentState = componentManager().createComponentState();
            this.componentState = componentState;
            // Creation extras are stored only when no component is set yet, so existing state is
            // kept.
            if (componentState.component == null) {
                componentState.component = getCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentState componentState = this.componentState;
        // Null check covers activities whose application did not set up component state.
        if (componentState != null) {
            // Clearing the reference drops what was held so it does not outlive this activity.
            componentState.component = null;
        }
    }
}
