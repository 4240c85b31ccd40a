/*
 * Hilt-style base fragment that injects a component-aware context and wires the fragment into its
 * generated component. One FragmentComponentManager is created lazily under double-checked locking
 * and backs generatedComponent. Each onAttach overload first builds the ContextWrapper through
 * ensureInjected, then runs a one-time injection step guarded by the injected flag. getContext,
 * the cloned layout inflater and the default ViewModel factory all route through this wrapper or
 * Hilt's fragment factory, so views and view models see the injected context.
 */
package subscribers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper injectedContext;
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = injectedContext;
        // A null wrapper means first attach and passes, while a stored wrapper built for a
        // different activity throws on reattach.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The flag makes the injection block run once even when both onAttach overloads fire or
        // the fragment attaches again.
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            StationSubscribers subscribers = (StationSubscribers) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            StationSubscribers subscribers = (StationSubscribers) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the component wrapper gives views inflated for this fragment
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureInjected() {
        if (injectedContext == null) {
            // Only the first call builds the wrapper; later calls keep it even if the base context
            // changes, and contextInjected records whether the get-context fix flag is disabled.
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag is disabled, in which case the earlier
        // wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return injectedContext;
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }
}
