/*
 * Base fragment that routes its context, layout inflater and default ViewModel factory through
 * Hilt's FragmentComponentManager. Both onAttach overloads call initContext, which builds the
 * wrapped context once. They then do a one-time typed lookup of the generated component, guarded
 * by the injected flag. getContext hands out the wrapper, or null while there is no host context
 * and the fix flag is false. generatedComponent creates its manager lazily, using double-checked
 * locking on componentLock.
 */
package app.station.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Base fragment that wraps its context and inflater in android.content.ContextWrapper and creates its component manager
 * lazily.
 */
public abstract class HiltFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

    /** A {@link Context} wrapper for this fragment. */
    public android.content.ContextWrapper componentContext;
    /**
     * This holds the result of Hilt's get-context-fix-disabled check, taken once in initContext.
     * When it is true, getContext can keep returning the earlier wrapper after super.getContext()
     * becomes null.
     */
    public boolean contextChecked;

    /** The Hilt-generated component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;

    /**
     * This is the monitor for the second, locked null check in generatedComponent. It is final, so
     * every thread locks the same object.
     */
    public final Object componentLock = new Object();

    /**
     * The flag is set before the first component lookup, so a later onAttach call of either
     * overload skips that lookup.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper contextWrapper = componentContext;
        // This rejects an attach to a different activity. Once a wrapper exists, the activity
        // found from it must be the one passed in. A first attach has no wrapper yet, so it
        // passes.
        dagger.hilt.internal.Preconditions
                .checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        // initContext runs after the check, so the check sees the wrapper left from any earlier
        // attach rather than a freshly built one.
        initContext();
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the types are checked.
            JoinedStationsComponent component = (JoinedStationsComponent) generatedComponent();
            JoinedStations stations = (JoinedStations) this;
            // Calling getClass makes a null component throw a NullPointerException here.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no same-activity check before the wrapper
        // is built.
        initContext();
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the types are checked.
            JoinedStationsComponent component = (JoinedStationsComponent) generatedComponent();
            JoinedStations stations = (JoinedStations) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see the android.content.ContextWrapper wrapper rather than the plain context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's DefaultViewModelFactories as the delegate for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                /* context= */ this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once, and later calls leave both fields unchanged. The flag
     * therefore reflects the context seen at the first call.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned before initContext. This means
        // no wrapper is ever built around a null context on this path.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContext();
        return componentContext;
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
