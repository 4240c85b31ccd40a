/*
 * Base fragment for Feed that ties it to a Hilt fragment component. The component manager is
 * created lazily and only once, and the fragment's context is replaced by a wrapper from
 * FragmentComponentManager. Both the view model factory and the layout inflater are routed through
 * Hilt. onAttach checks that a re-attach comes from the same activity, then resolves the entry
 * point once, guarded by the injected flag that both onAttach overloads share.
 */
package app.feed.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltBaseFeedFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and never cleared in this class, so it keeps pointing
     * at the wrapper built on first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether Hilt's getContext fix is disabled. When true, getContext goes to the wrapper
     * even if the base context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFeedFragment() {
    }

    public HiltBaseFeedFragment(int i) {
        super(i);
    }

    @Override // component.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets callers skip the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on a first attach, when there is no wrapper yet, or when the wrapper
        // resolves to the same activity. Any other activity fails checkState with
        // IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into Feed; only the component and the fragment type are checked.
            FeedHiltEntryPoint entryPoint = (FeedHiltEntryPoint) generatedComponent();
            // This cast requires every subclass to be Feed; any other subclass fails with
            // ClassCastException on first attach.
            Feed feed = (Feed) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FeedHiltEntryPoint entryPoint = (FeedHiltEntryPoint) generatedComponent();
            Feed feed = (Feed) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater n = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component context wrapper gives views inflated for this
        // fragment a Hilt-aware context.
        return n.cloneInContext(FragmentComponentManager.createContextWrapper(n, this));
    }
}
