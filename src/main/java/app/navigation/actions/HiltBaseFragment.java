/*
 * Gives a BaseHomeFragment subclass a Hilt component: the manager is built lazily, a component
 * wrapper replaces the fragment's context, and each attach callback runs a one-time injection
 * step. Layout inflation and the default view-model factory go through the same Hilt managers, so
 * inflated views and view models see the component.
 */
package app.navigation.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class HiltBaseFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Runs only once per instance, since componentContext is never cleared here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching;
        // attaching to another activity fails the precondition.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The injected flag limits this block to the first attach. The Profile cast requires each
        // concrete subclass to be a Profile, or that attach throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ProfileInjector profileInjector = (ProfileInjector) generatedComponent();
            Profile profile = (Profile) this;
            profileInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ProfileInjector profileInjector = (ProfileInjector) generatedComponent();
            Profile profile = (Profile) this;
            profileInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // com.gardenor.app.utils.base.BaseHomeFragment
    public final Context getContext() {
        // contextReady is only set inside ensureInjected once the wrapper exists. So with no host
        // context this returns null unless the fix is disabled, and in that case it returns the
        // retained wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }
}
