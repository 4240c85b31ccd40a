package subscribers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.utils.base.BaseHomeFragment;

import contextfix.ContextCheck;

import hiltcomponents.ComponentManager;
import hiltcomponents.HiltContextWrapper;

import hiltinternal.GeneratedComponentManager;

import hiltlifecycle.HiltViewModelFactory;

public abstract class HiltBaseFragment extends BaseHomeFragment implements GeneratedComponentManager {

    public HiltContextWrapper injectedContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {}

    /**
     * Attach hook: Hilt fragments must not be retained, so attaching again with a different
     * activity fails the check.
     */
    @Override
    public final void L(Activity activity) {
        U = true;
        HiltContextWrapper wrapper = injectedContext;
        io.sentry.config.b_2.c(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The injected flag makes injection happen only once, even though this hook and M both try
        // it.
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            StationSubscribers subscribers = (StationSubscribers) this;
            injector.getClass();
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            StationSubscribers subscribers = (StationSubscribers) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater inflater = super.S(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory c() {
        // ViewModel creation goes through Hilt's factory and falls back to the default factory
        // from super.
        return HiltViewModelFactory.forFragment(this, super.c());
    }

    /**
     * Double-checked locking on the volatile componentManager creates exactly one manager, even
     * under concurrent calls.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the base context the first time only; the wrapper is reused on later calls.
     */
    public final void ensureInjected() {
        if (injectedContext == null) {
            injectedContext = new HiltContextWrapper(super.u(), this);
            contextInjected = ContextCheck.check(super.u());
        }
    }

    @Override
    public final Context u() {
        // With no base context and no context check ever passed, null is returned rather than
        // creating a wrapper.
        if (super.u() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return injectedContext;
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }
}
