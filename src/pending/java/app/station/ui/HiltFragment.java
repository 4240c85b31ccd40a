package app.station.ui;

import P9.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z_2;

import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Base fragment that wraps its context and inflater in h_2 and creates its component manager
 * lazily.
 */
public abstract class HiltFragment extends BaseHomeFragment implements S9.b_2 {

    /** A {@link Context} wrapper for this fragment. */
    public h_2 componentContext;
    public boolean contextChecked;

    /** The Hilt-generated component manager for this fragment. */
    public volatile P9.e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void L(Activity activity) {
        U = true;

        h_2 contextWrapper = componentContext;
        // Fails when a later attach brings an activity other than the one the wrapped context was
        // built from.
        io.sentry.config.b_2
                .c(
                        contextWrapper == null || P9.e_2.b(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initContext();
        // L and M both reach here, and the flag makes this check run only once.
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the types are checked.
            JoinedStationsComponent component = (JoinedStationsComponent) d();
            JoinedStations stations = (JoinedStations) this;
            component.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContext();
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the types are checked.
            JoinedStationsComponent component = (JoinedStationsComponent) d();
            JoinedStations stations = (JoinedStations) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater inflater = super.S(savedInstanceState);
        // Views inflated through this fragment see the h_2 wrapper rather than the plain context.
        return inflater.cloneInContext(
                new h_2(inflater, /* fragment= */ this));
    }
    @Override
    public final z_2.c_2 c() {
        return O9.a_2.a(
                /* context= */ this, super.c());
    }

    public final void initContext() {
        // Built once. Later calls keep the first wrapper and flag even if the base context
        // changes.
        if (componentContext == null) {
            componentContext = new h_2(super.u(), this);
            contextChecked = M9.a_2.a(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null only while there is no base context and the flag is unset. Otherwise the
        // wrapper is built if needed.
        if (super.u() == null && !contextChecked) {
            return null;
        }
        initContext();
        return componentContext;
    }


    @Override
    public final Object d() {
        // Double-checked locking. The volatile field lets the unlocked read see a finished
        // manager, and the lock keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new P9.e_2(this);
                }
            }
        }
        return componentManager.d();
    }
}
