/*
 * Base bottom-sheet fragment that plugs itself into Hilt. It lazily builds one
 * FragmentComponentManager, wraps its context and layout inflater in a Hilt context wrapper, and
 * sends ViewModel creation through Hilt's factory. Both onAttach overloads build the wrapper and
 * run the one-time injection step, which the shared injected flag guards. getContext hands out the
 * wrapper instead of the raw host context, and returns null once the host context is gone unless
 * the get-context fix flag is disabled.
 */
package app.ui.base3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.live.requests.LiveRequests;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public boolean contextRetained;
    public android.content.ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // The wrapper is built only once, on the first attach, so attaching again to a different
        // activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();

        // Inject only once; the injector call is reduced to a null check
        if (!this.injected) {
            this.injected = true;
            // These casts require the generated component to implement LiveRequestsInjector and
            // the subclass to be LiveRequests; any other subclass throws ClassCastException here.
            LiveRequestsInjector componentHost = (LiveRequestsInjector) generatedComponent();
            LiveRequests fragment = (LiveRequests) this;
            componentHost.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        // Both overloads set the same flag, so whichever runs first does the injection step and
        // the other skips it.
        if (!this.injected) {
            this.injected = true;
            LiveRequestsInjector componentHost = (LiveRequestsInjector) generatedComponent();
            LiveRequests fragment = (LiveRequests) this;
            componentHost.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper lets views inflated by this fragment get
        // dependencies from their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field and the lock together ensure only one
        // FragmentComponentManager is created, even under concurrent first calls.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag is read only once, when the wrapper is made; when it is true, getContext
            // keeps returning the wrapper after the host context is gone.
            this.contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, once super.getContext() is null and the flag is false, callers get null
        // rather than a stale wrapper.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
