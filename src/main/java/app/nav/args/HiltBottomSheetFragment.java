/*
 * Base BottomSheetDialogFragment that connects a subclass to its Hilt component. Attaching builds
 * one context wrapper and resolves the component once. After that, getContext, layout inflation
 * and the default ViewModel factory all go through that wrapper or through Hilt's fragment
 * factory. The component manager is built lazily under componentLock and reused by every later
 * generatedComponent call.
 */
package app.nav.args;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.station.small.SmallStation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Written once under componentLock but read without it; volatile lets threads that skip the
     * lock see the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Holds the Hilt flag read in ensureInjected; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs once per instance, even if both
     * overloads fire for one attach.
     */
    public boolean injectionDone = false;

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A repeat attach passes only if the existing wrapper belongs to the same activity;
        // attaching to a different activity fails the check with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // SmallStation has no members to inject; the component is only resolved
        SmallStationInjector injector = (SmallStationInjector) generatedComponent();
        // In either overload, this cast throws ClassCastException on first attach for any subclass
        // that is not a SmallStation.
        SmallStation station = (SmallStation) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // SmallStation has no members to inject; the component is only resolved
        SmallStationInjector injector = (SmallStationInjector) generatedComponent();
        SmallStation station = (SmallStation) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager is set, and
        // the locked test stops two racing threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureInjected() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so the wrapper is returned only when
        // injected is true; otherwise the result is null.
        if (super.getContext() != null || this.injected) {
            ensureInjected();
            return this.componentManager;
        }
        return null;
    }
}
