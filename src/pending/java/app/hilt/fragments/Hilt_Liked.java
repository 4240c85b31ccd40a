/*
 * Hilt base class for the Liked fragment. Attaching creates a Hilt context wrapper and then
 * requests the lazily built fragment component, once per instance through the injected flag. The
 * inflater and default view model factory are also routed through Hilt. getContext returns the
 * wrapper, so the fragment and its views share one Hilt-aware context.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * A BaseHomeFragment with support for Hilt dependency injection.
 */
public abstract class Hilt_Liked extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent() under componentLock; volatile so the unsynchronized first null check
     * sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The wrapper is created once, on first attach or first getContext, and is what getContext and
     * the repeated-attach check both use.
     */
    public ContextWrapper componentContext;

    /**
     * Set at the same moment as componentContext; when true, getContext returns the wrapper even
     * when the fragment has no host context.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Marked before the component is fetched, so attaching again through either overload does not
     * request it twice.
     */
    public boolean injected = false;

    public Hilt_Liked() {
        super();
    }

    /**
     * Lets a subclass pass its content layout id straight to BaseHomeFragment.
     */
    public Hilt_Liked(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reuse any non-null component context.
        ContextWrapper componentContextWrapper = componentContext;
        // checkState throws IllegalStateException if an existing wrapper belongs to an activity
        // other than the one being attached.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context wrapper must exist before generatedComponent() so the component is built against it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LikedFragmentComponent component = (LikedFragmentComponent) generatedComponent();
            Liked liked = (Liked) this;
            // Liked has no members to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No same-activity check is made on this path, only wrapper creation and the one-time
        // component request.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LikedFragmentComponent component = (LikedFragmentComponent) generatedComponent();
            Liked liked = (Liked) this;
            // Liked has no members to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper around the inflater's context.
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory becomes the fallback inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Two null checks, outside and inside the lock, so concurrent first callers build only one
        // manager and later callers skip locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if(componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and flag unset: returns null, matching a plain Fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Creates the wrapper here if nothing has attached yet.
        initializeComponentContext();
        return componentContext;
    }
}
