/*
 * Base fragment that connects a replies screen to Hilt injection. It lazily builds one
 * FragmentComponentManager per fragment and wraps the host context once in ensureInjected. It then
 * sends getContext, layout inflation and the default ViewModel factory through that wrapper and
 * component. Both onAttach overloads call the superclass first and then ensureInjected, and the
 * injected flag limits the component step to one run.
 */
package app.ui.comments2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.comments.replies.Replies;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; volatile so the double-checked locking there
     * hands other threads a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext keeps returning the
     * wrapper even after the fragment's own context is null.
     */
    public boolean contextReady;

    /**
     * Stops the component step from running twice when more than one onAttach path fires.
     */
    public boolean injected = false;

    public InjectableHomeFragment() {
        super();
    }

    public InjectableHomeFragment(int layoutId) {
        super(layoutId);
    }


    /**
     * Built once by ensureInjected and reused by every later getContext call.
     */
    public ContextWrapper injectionContext;

    @Override
    public final void onAttach(final Activity activity) {
        // set directly instead of calling the superclass method
        super.onAttach(activity);
        final ContextWrapper current;
        current = injectionContext;

        // Once a wrapper exists, the new activity must be the one it was built from, so
        // reattaching to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(
                current == null
                        || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        // Runs after super.onAttach so super.getContext() already returns the host context to
        // wrap.
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            final CommentsFragmentComponent component = (CommentsFragmentComponent) generatedComponent();
            final Replies inject = (Replies) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            final CommentsFragmentComponent component = (CommentsFragmentComponent) generatedComponent();
            final Replies inject = (Replies) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning the inflater with the Hilt wrapper makes views inflated by this fragment see the
        // wrapped context rather than the plain host context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * {@inheritDoc}
     *
     * <p>Default implementation of {@link GeneratedComponentManager#generatedComponent}
     * to be used in Hilt entry point fragments.
     */
    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureInjected() {
        if (injectionContext == null) {
            // super.getContext() is used because this class's getContext override calls
            // ensureInjected, so calling it here would recurse.
            final Context addedOrActiveContext = super.getContext();
            injectionContext = FragmentComponentManager.createContextWrapper(addedOrActiveContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, this returns null like a detached fragment;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureInjected();
        return injectionContext;
    }
}
