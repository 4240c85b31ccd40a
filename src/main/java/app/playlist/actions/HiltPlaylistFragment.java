/*
 * Base fragment for the playlist screen that wires Hilt dependency injection into
 * BaseHomeFragment. On attach it wraps the base context once through FragmentComponentManager and
 * keeps that wrapper in componentContext, which getContext and the layout inflater then hand out.
 * The component manager is created lazily in generatedComponent under a lock. The injected flag
 * limits the component lookup to the first attach, even when both onAttach overloads run. View
 * models come from a DefaultViewModelFactories factory that delegates to the superclass factory.
 */
package app.playlist.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPlaylistFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once in inject and never reset, so every later attach keeps using this first wrapper.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning componentContext after the base context has become null.
     */
    public boolean wrapperContextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully created
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock;
    /**
     * Set by whichever onAttach overload runs first; the other overload then skips the component
     * lookup.
     */
    public boolean injected;

    public HiltPlaylistFragment() {
        componentLock = new Object();
        injected = false;
    }

    public HiltPlaylistFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an earlier attach built the wrapper for a different
        // activity, because componentContext would still belong to that activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after super.onAttach so that super.getContext() already returns the new base
        // context when the wrapper is created.
        inject();
        if (!injected) {
            injected = true;
            ((PlaylistFragmentInjector) generatedComponent()).getClass();
            Playlist playlist = (Playlist) this;
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with the flag false means the fragment is not attached, so null is
        // returned as an unattached fragment would return it.
        if (super.getContext() == null && !wrapperContextReady) {
            return null;
        }
        // Reached with a null base context only when the flag is true, and the flag is set
        // together with the wrapper, so inject does nothing in that case.
        inject();
        return componentContext;
    }

    // Creates the wrapped component context once a base context is available.
    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((PlaylistFragmentInjector) generatedComponent()).getClass();
            Playlist playlist = (Playlist) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the component-aware wrapper as their
        // context, not only the base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
