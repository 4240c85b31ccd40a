/*
 * Abstract base for the Library home fragment that gives it a Hilt fragment component. The
 * component manager is created on first demand with double-checked locking. The fragment's context
 * and layout inflater are wrapped around that component, and view models come from Hilt's fragment
 * factory. Either attach overload prepares the wrapped context before the one-time
 * LibraryEntryPoint step, which casts this to Library.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock in generatedComponent; volatile makes a manager published by another
     * thread visible there.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point step so it runs on the first attach only; it is never reset.
     */
    public boolean injected = false;
    /**
     * Filled alongside componentContext from the get-context fix flag. When false, getContext
     * returns null once the fragment is detached.
     */
    public boolean contextInitialized;
    public ContextWrapper componentContext;

    public InjectableHomeFragment() {
    }

    public InjectableHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Repeated attach is allowed only with the activity that the cached wrapper was built for;
        // any other activity makes checkState throw IllegalStateException.
        boolean validContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(validContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component is not a LibraryEntryPoint, and the
            // following cast throws unless this fragment is a Library.
            LibraryEntryPoint entryPoint = (LibraryEntryPoint) generatedComponent();
            Library library = (Library) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            LibraryEntryPoint entryPoint = (LibraryEntryPoint) generatedComponent();
            Library library = (Library) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the component-backed wrapper as their context because the
        // inflater is cloned into it.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through Hilt's fragment factory, built over the superclass
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids locking on later calls; the second, under componentLock,
        // ensures only one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Builds the wrapper from the attached base context, so it must not run before attach;
            // after the first call the cached wrapper is kept.
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and with contextInitialized false, this returns null, matching a plain fragment
        // with no host.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
