/*
 * Base bottom-sheet fragment that wires a recorder settings sheet into Hilt. It lazily builds a
 * FragmentComponentManager, wraps the host context so inflated views and getContext() see the
 * component's context, and swaps in Hilt's view model factory. Both onAttach overloads create the
 * context wrapper and run the injection step only once, guarded by the injected flag. The Activity
 * overload also checks that the fragment is not reattached to a different activity.
 */
package app.ui.settings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.add.settings.RecorderSettings;

public abstract class InjectableFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public boolean needsContextWrapper;
    /**
     * Volatile together with componentLock for double-checked creation, so only one manager is
     * built even if generatedComponent runs on several threads.
     */
    public volatile FragmentComponentManager componentManager;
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper already made for another activity means the fragment was retained across
        // activities, which the state check rejects with IllegalStateException.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast requires the component to implement RecorderSettings_GeneratedInjector and this
        // fragment to be a RecorderSettings; otherwise ClassCastException is thrown.
        RecorderSettings_GeneratedInjector injector = (RecorderSettings_GeneratedInjector) generatedComponent();
        RecorderSettings settings = (RecorderSettings) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater bound to the wrapped context, so inflated views
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Creates the wrapping context once, on first attach or inflation
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled, which decides what getContext
            // returns after detach.
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the fix is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
