package app.ui.settings;

import contexts.ContextCheck;
import factories.HiltViewModelFactory;
import hilt.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.post.add.settings.RecorderSettings;

public abstract class InjectableFragment extends com.google.android.material.bottomsheet.c_2 implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean injected;
    public boolean needsContextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock;

    public InjectableFragment() {
        componentLock = new Object();
        injected = false;
    }

    public InjectableFragment(int i) {
        super(i);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Both attach paths inject only once, guarded by the injected flag.
     */
    @Override
    public final void L(Activity activity) {
        this.U = true;
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must bring the same activity, because the context wrapper is created
        // once and never replaced.
        boolean sameActivity = contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity;
        io.sentry.config.b_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RecorderSettings_GeneratedInjector injector = (RecorderSettings_GeneratedInjector) generatedComponent();
        RecorderSettings settings = (RecorderSettings) this;
        injector.getClass();
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RecorderSettings_GeneratedInjector injector = (RecorderSettings_GeneratedInjector) generatedComponent();
        RecorderSettings settings = (RecorderSettings) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater inflater = super.S(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final z_2.c_2 c() {
        return HiltViewModelFactory.getFragmentFactory(this, super.c());
    }

    /**
     * Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
     * built manager, and only one is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Creates the wrapping context once, on first attach or inflation
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.u(), this);
            // Records whether a wrapper must be returned even after the base context goes away.
            this.needsContextWrapper = ContextCheck.check(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null once detached, unless the check at wrapper creation asked to keep the
        // wrapper.
        if (super.u() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
