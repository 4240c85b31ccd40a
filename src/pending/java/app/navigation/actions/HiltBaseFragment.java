package app.navigation.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.components.ComponentProvider;
import app.hilt.context.ContextCheck;
import app.hilt.lifecycle.ViewModelFactories;
import app.hilt.managers.ComponentManager;
import app.hilt.managers.HiltContextWrapper;

import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Fragment base that creates its component lazily and injects it exactly once, whichever attach
 * callback runs first.
 */
public abstract class HiltBaseFragment extends BaseHomeFragment implements ComponentProvider {
    public HiltContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int i) {
        super(i);
    }

    @Override // app.hilt.components.ComponentProvider
    public final Object getComponent() {
        // Double-checked locking; the field is volatile so that other threads never see a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void ensureInjected() {
        // The wrapper is created only once; later calls leave it as it is.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.u(), this);
            this.contextReady = ContextCheck.isGetContextFixDisabled(super.u());
        }
    }

    @Override
    public final void L(Activity activity) {
        this.U = true;
        HiltContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // When a wrapper already exists, the activity it wraps must be the one now attaching; a
        // different one fails the check.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        io.sentry.config.b_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The injected flag keeps injection to one run, because both L and M can reach this point.
        if (!this.injected) {
            this.injected = true;
            ProfileInjector profileInjector = (ProfileInjector) getComponent();
            Profile profile = (Profile) this;
            profileInjector.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ProfileInjector profileInjector = (ProfileInjector) getComponent();
            Profile profile = (Profile) this;
            profileInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater inflater = super.S(bundle);
        // The inflater is cloned so that views inflated by this fragment get the component-aware
        // context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.z_2.c_2 c() {
        return ViewModelFactories.forFragment(this, super.c());
    }

    @Override // com.gardenor.app.utils.base.BaseHomeFragment
    public final Context u() {
        // Returns null before attach unless the context check set contextReady.
        if (super.u() == null && !this.contextReady) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }
}
