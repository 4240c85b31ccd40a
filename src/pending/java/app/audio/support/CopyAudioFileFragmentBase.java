/*
 * Hilt base for a dialog fragment: on attach it wraps the host context, lazily builds the fragment
 * component, and runs a one-time injection step that only casts the component to
 * CopyAudioFileCallback. The wrapper must exist before getContext, inflation or the reattach check
 * use it. The component manager is created at most once through double-checked locking.
 */
package app.audio.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class CopyAudioFileFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even once the base
     * context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection step to a single run across both onAttach overloads.
     */
    public boolean injected = false;

    public CopyAudioFileFragmentBase() {
    }

    public CopyAudioFileFragmentBase(int i) {
        super(i);
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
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

    @Override
    public final Context getContext() {
        // Before attach, or whenever the base context is null and the flag is false, there is no
        // wrapper to hand out, so null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        factory = super.getDefaultViewModelProviderFactory();
        // The default factory is handed to DefaultDefaultDefaultViewModelFactories, whose result
        // becomes the factory for this fragment's view models.
        return DefaultDefaultDefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // If the component does not implement CopyAudioFileCallback, the cast throws
        // ClassCastException on first attach.
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; only the component is checked
            ((CopyAudioFileCallback) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater;
        onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach is compared with this activity through
        // FragmentComponentManager.b; a mismatch fails the state check, while a first attach
        // passes because no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; only the component is checked
            ((CopyAudioFileCallback) generatedComponent()).getClass();
        }
    }
}
