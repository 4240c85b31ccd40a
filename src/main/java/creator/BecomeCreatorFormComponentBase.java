/*
 * Gives the BecomeCreatorForm fragment its Hilt wiring. Either onAttach overload wraps the
 * platform context once and runs the injection step a single time, building the fragment component
 * on demand. Afterwards getContext, the layout inflater and the default ViewModel factory all hand
 * out Hilt-wrapped versions.
 */
package creator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BecomeCreatorFormComponentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContextWrapper;
    /**
     * Result of Hilt's FragmentGetContextFix check, taken with the wrapper; lets getContext keep
     * returning the wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so injection happens once per instance.
     */
    public boolean injected = false;

    public BecomeCreatorFormComponentBase() {
    }

    /**
     * If a wrapper exists, checkState throws unless it resolves to this same activity, so the
     * fragment cannot move to a new host.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.componentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentInjected();
        if (!this.injected) {
            this.injected = true;
            BecomeCreatorFormComponent component = (BecomeCreatorFormComponent) generatedComponent();
            BecomeCreatorForm form = (BecomeCreatorForm) this;
            // Only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentInjected();
        if (!this.injected) {
            this.injected = true;
            BecomeCreatorFormComponent component = (BecomeCreatorFormComponent) generatedComponent();
            BecomeCreatorForm form = (BecomeCreatorForm) this;
            // Only null-checks the component
            component.getClass();
        }
    }

    /**
     * Clones the inflater around a Hilt wrapper of its context so views this fragment inflates see
     * that wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking builds one manager even under concurrent calls; later calls skip the
     * lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentInjected() {
        if (this.componentContextWrapper == null) {
            Context superGetContext = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(superGetContext, this);
            // Written in the same step as the wrapper, so a true flag implies a wrapper exists.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * After detach the platform context is null and this returns null, unless the stored flag is
     * true, in which case the earlier wrapper is kept.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentInjected();
        return this.componentContextWrapper;
    }

    public BecomeCreatorFormComponentBase(int i) {
        super(i);
    }
}
