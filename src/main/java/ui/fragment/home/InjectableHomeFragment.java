/*
 * Wires Dagger Hilt into a UserStations screen. Attaching creates a context wrapper bound to this
 * fragment if none exists, and that wrapper backs getContext and the layout inflater, while
 * generatedComponent lazily builds a single FragmentComponentManager under a lock. The first
 * onAttach call, through either overload, marks the fragment injected and casts the component to
 * UserStationsInjector and the fragment to UserStations, so a subclass that is not UserStations
 * fails on attach.
 */
package ui.fragment.home;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public InjectableHomeFragment() {
        super(2131558562);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.componentContext;
        // Re-attaching to a different activity than the one the wrapper was built from throws
        // IllegalStateException; a null wrapper on first attach passes.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UserStationsInjector injector = (UserStationsInjector) generatedComponent();
            UserStations stations = (UserStations) this;
            injector.getClass();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UserStationsInjector injector = (UserStationsInjector) generatedComponent();
            UserStations stations = (UserStations) this;
            injector.getClass();
        }
    }

    /**
     * Cloning the inflater with the wrapper makes views inflated here see the component-aware
     * context rather than the plain base one.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater S = super.onGetLayoutInflater(bundle);
        return S.cloneInContext(FragmentComponentManager.createContextWrapper(S, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected holds whether Hilt's getContext fix is disabled; when it is,
            // getContext returns the wrapper even while the fragment's own context is null.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
