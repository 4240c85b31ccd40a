/*
 * Base for the All fragment. It creates a Hilt fragment component on demand and wraps the
 * fragment's context so that getContext, layout inflation and view-model creation all go through
 * that component. The component manager is built once under a lock, and the context wrapper is
 * built lazily on attach or on first context access. The injected flag makes the component be
 * requested once across both onAttach overloads. Both overloads cast this to All, so another
 * subclass would fail there.
 */
package app.ui.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initContextWrapper runs and never replaced after that, which lets onAttach
     * compare a later attach against the first activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds whether the get-context fix is disabled. When true, getContext keeps returning the
     * wrapper even after the base fragment has lost its context.
     */
    public boolean hasSavedContext;

    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ComponentFragment() {
    }

    @Override
    public final Object generatedComponent() {

        // The unlocked check avoids taking the lock on each call after the first. The second check
        // inside the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);

                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // If a wrapper already exists, the activity now attaching must be the one it was built
        // for; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();

        // Guarded so the component is fetched only once, even if both onAttach overloads run.
        if (!this.injected) {

            this.injected = true;

            HiltFragmentComponent component = (HiltFragmentComponent) this.generatedComponent();
            All all = (All) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            HiltFragmentComponent component = (HiltFragmentComponent) this.generatedComponent();
            All all = (All) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware context, so views this fragment inflates
        // receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {

        Context context;
        // Returns null only when the base fragment has no context and the fix flag was not saved.
        // In every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasSavedContext) {
            context = null;
        } else {
            ComponentFragment.this.initContextWrapper();
            context = this.contextWrapper;
        }
        return context;
    }

    public final void initContextWrapper() {

        if (this.contextWrapper == null) {

            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the base context at the moment the wrapper is built, so it is captured
            // once per wrapper.
            hasSavedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        // The default factory is wrapped so that view models requested through this fragment come
        // from the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public ComponentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
