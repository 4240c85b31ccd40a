/*
 * Dialog-fragment base that hooks UpdatePlayerMediaList into Hilt in the same way as the Topics
 * base. The first attach creates a context wrapper and runs a one-time injection through a
 * component that is built lazily. getContext, the inflater and the view-model factory return
 * Hilt-aware versions, and the component manager is created once under a lock and then reused.
 */
package app.topics.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.topic.UpdatePlayerMediaList;

public abstract class HiltMediaListFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean parentContextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltMediaListFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach. On a later attach, FragmentComponentManager.b of
        // the stored wrapper must be this same activity, or the state check fails.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids locking once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Runs only while no wrapper exists, so later attaches keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the component's injection for this fragment only once.
    private void inject() {
        if (!this.injected) {
            // Both casts below must hold: the component must implement
            // UpdatePlayerMediaListInjector, and the concrete fragment must be
            // UpdatePlayerMediaList.
            this.injected = true;
            ((UpdatePlayerMediaListInjector) this.generatedComponent()).injectUpdatePlayerMediaList((UpdatePlayerMediaList) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag false, this returns null. With the flag true, it keeps
        // returning the cached wrapper.
        if (super.getContext() == null && !this.parentContextChecked) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public HiltMediaListFragmentBase(int layoutId) {
        super(layoutId);
    }
}
