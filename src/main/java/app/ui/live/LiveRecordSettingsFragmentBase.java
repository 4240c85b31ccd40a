/*
 * Hilt base for LiveRecordSettingsFragment that supplies a component-aware context, a lazily
 * created FragmentComponentManager, a one-time entry-point step on attach, and Hilt's inflater and
 * view-model factory hooks. onAttach or getContext builds the wrapper once through
 * ensureComponentManager, and getContext then hands out that wrapper.
 */
package app.ui.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class LiveRecordSettingsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Taken from Hilt's getContext-fix flag when the wrapper is built; true lets getContext return
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextCheckPassed;
    /**
     * Read outside the lock and rechecked inside it; volatile ensures a thread seeing non-null
     * sees the finished manager.
     */
    public volatile FragmentComponentManager generatedComponent = null;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach overloads, so the entry-point step happens once however attach is
     * called.
     */
    public boolean injectionDone = false;

    public LiveRecordSettingsFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentManager;
        // Reattaching to a different activity than the one behind the current wrapper fails this
        // check.
        dagger.hilt.internal.Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((LiveRecordSettingsFragmentEntryPoint) generatedComponent()).getClass();
            ((LiveRecordSettingsFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((LiveRecordSettingsFragmentEntryPoint) generatedComponent()).getClass();
            ((LiveRecordSettingsFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped for this fragment, so inflated views see
        // that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while the fragment has no context and the fix flag is false; otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextCheckPassed) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public LiveRecordSettingsFragmentBase(int i) {
        super(i);
    }
}
