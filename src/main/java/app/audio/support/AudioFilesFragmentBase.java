/*
 * Wires Hilt into a home fragment whose concrete subclass must be AudioFiles: on attach it wraps
 * the host context, lazily builds the fragment component, then injects once through
 * AudioFilesCallback. The wrapper must exist before getContext, inflation or the reattach check
 * use it. The component manager can be reached from several threads and is guarded by
 * double-checked locking. The other fields change only in ensureComponentContext and the attach
 * methods.
 */
package app.audio.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class AudioFilesFragmentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and never reset here; the reattach check in
     * onAttach(Activity) compares against it.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext skips its early null
     * return and falls through to the wrapper.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run, since both onAttach overloads perform the same injection
     * step.
     */
    public boolean injected = false;

    public AudioFilesFragmentBase() {
    }

    public AudioFilesFragmentBase(int i) {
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
        // The volatile read skips the lock once the manager exists, and the second check stops two
        // threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // A subclass other than AudioFiles fails the cast below with ClassCastException on first
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((AudioFilesCallback) generatedComponent()).injectAudioFiles((AudioFiles) this);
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
        // If a wrapper from an earlier attach belongs to a different activity, this state check
        // fails with the message shown; a first attach passes because no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AudioFilesCallback) generatedComponent()).injectAudioFiles((AudioFiles) this);
        }
    }
}
