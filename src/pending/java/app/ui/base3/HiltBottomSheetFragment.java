package app.ui.base3;

import P9.e_2;
import P9.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.live.requests.LiveRequests;
import com.google.android.material.bottomsheet.c_2;

public abstract class HiltBottomSheetFragment extends c_2 implements S9.b_2 {
    public boolean contextRetained;
    public h_2 componentManager;
    public volatile e_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        this.U = true;
        h_2 wrapper = this.componentManager;
        // Fails fast if a component manager already exists but was built from a different
        // activity, since the retained component would point at a stale context.
        io.sentry.config.b_2.c(wrapper == null || e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();

        // Inject only once; the injector call is reduced to a null check
        if (!this.injected) {
            this.injected = true;
            LiveRequestsInjector componentHost = (LiveRequestsInjector) d();
            LiveRequests fragment = (LiveRequests) this;
            componentHost.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureComponentManager();

        // Same one-time guard as the activity overload; both share the injected flag.
        if (!this.injected) {
            this.injected = true;
            LiveRequestsInjector componentHost = (LiveRequestsInjector) d();
            LiveRequests fragment = (LiveRequests) this;
            componentHost.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.S(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated here see the
        // component manager rather than the raw parent context.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final z_2.c_2 c() {
        z_2.c_2 defaultFactory = super.c();
        return O9.a_2.a(this, defaultFactory);
    }

    @Override
    public final Object d() {
        // Double-checked creation: the volatile field plus the lock make sure only one component
        // is ever built, even with concurrent callers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new e_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context parentContext = super.u();
            this.componentManager = new h_2(parentContext, this);
            this.contextRetained = M9.a_2.a(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null while detached unless the context was marked retained, so callers after
        // detach get no context.
        if (super.u() == null && !this.contextRetained) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
