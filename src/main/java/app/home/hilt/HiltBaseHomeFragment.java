/*
 * Supplies Hilt injection plumbing for a home fragment. It wraps the fragment's context in a Hilt
 * context wrapper, builds the fragment component lazily, and routes layout inflation and
 * view-model creation through Hilt's wrapper and factory. Both onAttach overloads call
 * ensureComponentManager before reading the component, and the injected flag makes their injection
 * block run once per instance. The volatile generatedComponent and componentLock together give a
 * lazy component shared by every caller.
 */
package app.home.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager from the raw fragment context; getContext hands out
     * this wrapper instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When false, getContext returns null once super.getContext is null; when true, the cached
     * wrapper is returned even then.
     */
    public boolean disableContext;
    /**
     * Shared by both onAttach overloads, so repeated attaches run the injection block only on the
     * first one.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // The cached wrapper still refers to the first activity, so a later attach to a different
        // activity is rejected rather than leaving a stale wrapper.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // This cast requires the concrete fragment to be an OngoingPosts; attaching any other
            // subclass throws ClassCastException here.
            OngoingPosts ongoingPosts = (OngoingPosts) this;
            // only checks that the component is present
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            OngoingPosts ongoingPosts = (OngoingPosts) this;
            // only checks that the component is present
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper means views inflated by this fragment
        // see the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is layered over super's factory, which acts as the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each building one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext is needed because this class's getContext calls
            // ensureComponentManager, so calling it here would recurse.
            Context contextSuper = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextSuper, this);
            disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returning null here mirrors a detached fragment; building the wrapper from a null
        // context is avoided.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public HiltBaseHomeFragment() {
    }

    public HiltBaseHomeFragment(int i) {
        super(i);
    }
}
