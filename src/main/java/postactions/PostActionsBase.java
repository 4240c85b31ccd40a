/*
 * Hilt-style base for a bottom-sheet dialog fragment that wraps its context in a
 * FragmentComponentManager wrapper and builds its component on demand. On attach, inject() creates
 * the wrapper once, then the injected flag gates a one-time component step. getContext, the layout
 * inflater and the default view-model factory all go through this machinery. Views and view models
 * made for the fragment therefore see the wrapped context.
 */
package postactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.actions.PostActions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PostActionsBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean hasHostContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PostActionsBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // checkState throws IllegalStateException if a wrapper already exists from an earlier
        // attach to a different activity, because the wrapper and its component belong to that
        // first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both overloads can run for one attach, since the framework's Context overload calls the
        // Activity one; the flag keeps the component step to a single run.
        if (!this.injected) {
            this.injected = true;
            PostActionsGeneratedInjector injector = (PostActionsGeneratedInjector) generatedComponent();
            PostActions postActions = (PostActions) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            PostActionsGeneratedInjector injector = (PostActionsGeneratedInjector) generatedComponent();
            PostActions postActions = (PostActions) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so layouts inflated for this fragment resolve
        // against the wrapped context instead of the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which uses it as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Only the first call that finds no wrapper does any work; later calls from onAttach or
        // getContext reuse the stored wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless the flag stored by inject() is true;
        // otherwise inject() runs first so a wrapper exists before it is returned.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    public PostActionsBase(int contentLayoutId) {
        // Passes the layout resource up so the fragment inflates it as its content view.
        super(contentLayoutId);
    }
}
