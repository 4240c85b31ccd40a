package app.audio.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Component-aware base with the same one-time context, manager and injection setup as the audio
 * files base.
 */
public abstract class CopyAudioFileFragmentBase extends v0.b_2 implements S9.b_2 {
    public P9.h_2 componentContext;
    public boolean contextReady;
    public volatile P9.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CopyAudioFileFragmentBase() {
    }

    public CopyAudioFileFragmentBase(int i) {
        super(i);
    }

    /**
     * Created once; a later host context is not rewrapped.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new P9.h_2(super.getContext(), this);
            this.contextReady = M9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // Volatile field plus lock ensure a single manager even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P9.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach rather than wrapping a missing context.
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
        return O9.a_2.a(this, factory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guarded so the component check runs once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; only the component is checked
            ((CopyAudioFileCallback) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater;
        onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new P9.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.U = true;
        P9.h_2 contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity than the one first wrapped.
        io.sentry.config.b_2.c(contextWrapper == null || P9.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; only the component is checked
            ((CopyAudioFileCallback) d()).getClass();
        }
    }
}
