/*
 * Gives the report screen's fragment its dependency-injection setup on top of base.BaseFragment.
 * On attach, the fragment wraps its host context once in a component-aware ContextWrapper.
 * getContext and the inflater from onGetLayoutInflater then return that wrapper, so views inflated
 * here resolve through the fragment's component. The component manager is built lazily under a
 * double-checked lock on componentLock, and every caller of generatedComponent shares it. The
 * view-model factory wraps the default one, so view models come from the injection graph.
 */
package postreport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * ReportPost's Hilt base, as the app's other Hilt fragment bases: the fragment's own component, its wrapped
 * context and inflater, and the Hilt view-model factory, so that ReportPost's viewModels() are the app's. It has
 * nothing to inject.
 */
public abstract class BaseFragment extends base.BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager that
     * another thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so this fails at once when the wrapped context's activity is not the new one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureComponentContext() {
        // The wrapper is created only on the first attach, and later attaches keep it, which the
        // activity check in onAttach(Activity) relies on.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach, super.getContext() is null, and unless the flag read at
        // attach disabled the fix, null is returned instead of the kept wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
