package ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Fragment base that lazily builds its component and wraps the host context so injection works.
 */
public abstract class InjectableHomeFragment extends BaseHomeFragment implements S9.b_2 {
    public P9.h_2 componentContext;
    public final Object componentLock;
    public boolean contextInjected;
    public volatile P9.e_2 componentManager;
    public boolean injected;

    public InjectableHomeFragment() {
        super(2131558562);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Legacy attach path; reattaching to a different activity fails the check because the wrapped
     * context would be stale.
     */
    public final void L(Activity activity) {
        this.U = true;
        P9.h_2 hiltContextWrapper = this.componentContext;
        io.sentry.config.b_2.c(hiltContextWrapper == null || P9.e_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps injection to once even though both attach paths run it.
        if (!this.injected) {
            this.injected = true;
            UserStationsInjector injector = (UserStationsInjector) d();
            UserStations stations = (UserStations) this;
            injector.getClass();
        }
    }

    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UserStationsInjector injector = (UserStationsInjector) d();
            UserStations stations = (UserStations) this;
            injector.getClass();
        }
    }

    /**
     * The inflater is cloned with the wrapped context so inflated views resolve through this
     * fragment.
     */
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater S = super.S(bundle);
        return S.cloneInContext(new P9.h_2(S, this));
    }

    public final z_2.c_2 c() {
        return O9.a_2.a(this, super.c());
    }

    /**
     * Double-checked creation; the volatile field makes the built manager visible to other
     * threads.
     */
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P9.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    /**
     * Built once from the base context; later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new P9.h_2(super.u(), this);
            this.contextInjected = M9.a_2.a(super.u());
        }
    }

    /**
     * Returns null only while detached and before any injected context was seen.
     */
    public final Context u() {
        if (super.u() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
