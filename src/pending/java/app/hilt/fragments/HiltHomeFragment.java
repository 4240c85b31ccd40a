/*
 * Base fragment that connects a History screen to Hilt. It creates a FragmentComponentManager
 * lazily and wraps the host context in a component-aware ContextWrapper. Layout inflation and the
 * default ViewModel factory also go through Hilt. Each onAttach overload builds the wrapper and
 * then performs a one-time injection guarded by the injected flag; that injection only resolves
 * the component and casts this fragment to History. getContext hands out the wrapper instead of
 * the raw host context.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext and reused; stays null until the fragment first has a
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Set when the wrapper is built and read by getContext to decide whether the wrapper may be
     * returned once the host context is gone.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltHomeFragment() {}

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextCheck.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // A first attach, with no wrapper yet, always passes; a later attach to a different
        // activity fails this state check.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag makes injection run once even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            // Injection has no members; only the component and fragment casts remain.
            HistoryInjector injector = (HistoryInjector) generatedComponent();
            History history = (History) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            HistoryInjector injector = (HistoryInjector) generatedComponent();
            History history = (History) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to HiltViewModelFactory.createFactory, and the factory
        // it builds is the one returned for this fragment.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check under componentLock makes concurrent first
        // calls create a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the wrapper was built from a Hilt context;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that inflation goes through the fragment's
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltHomeFragment(int i) {
        super(i);
    }
}
