/*
 * Abstract Hilt base for the Station fragment. It wraps the fragment's context in Hilt's context
 * wrapper, lazily builds one component manager per fragment, and routes the default ViewModel
 * factory through Hilt. Both onAttach overloads set up the wrapper and then run the one-time
 * injection step guarded by the injected flag. getContext returns the wrapper instead of the raw
 * host context.
 */
package app.navigation.actions2;

import android.app.Activity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class StationHiltFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation of componentManager. The field is volatile so the
     * unlocked null check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasContext;

    public StationHiltFragment() {}

    public StationHiltFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to an activity other than the one behind the stored wrapper fails here; the
        // first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        // injected makes the component step run once per fragment instance, even though both
        // onAttach overloads can be called.
        if (!injected) {
            injected = true;
            // Station has no injected members; only the component type is checked
            FragmentComponent component = (FragmentComponent) generatedComponent();
            Station station = (Station) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            Station station = (Station) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation uses a clone whose context is Hilt's wrapper, so views inflated by this
        // fragment get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectOnce() {
        // The wrapper is created once from the host context, and later calls keep the first one.
        // hasContext records whether Hilt's getContext fix flag is disabled for that context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless hasContext is
        // set. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        } else {
            injectOnce();
            return this.contextWrapper;
        }
    }
}
