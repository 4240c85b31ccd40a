/*
 * Abstract bottom-sheet base that carries a Hilt fragment component. It builds the component
 * lazily under a lock and wraps the fragment's context and layout inflater around it. It also
 * routes default view-model creation through Hilt's fragment factory. On attach it first ensures
 * the wrapped context, then runs a one-time entry-point step guarded by injected; that step casts
 * this to BajaStoreSheet, so BajaStoreSheet is the subclass it works with.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared, so a later attach skips the entry-point step.
     */
    public boolean injected = false;
    /**
     * Holds the result of the get-context fix flag check. getContext reads it to decide whether a
     * detached sheet returns null or its cached wrapper.
     */
    public boolean contextInitialized;
    public ContextWrapper componentContext;

    public InjectableBottomSheet() {
    }

    public InjectableBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A repeat attach is accepted only if the cached wrapper belongs to this same activity. A
        // different activity fails checkState with IllegalStateException.
        boolean validContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(validContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException if the component does not implement
            // BottomSheetEntryPoint, and the next cast throws unless this is a BajaStoreSheet.
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            BajaStoreSheet sheet = (BajaStoreSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            BajaStoreSheet sheet = (BajaStoreSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-backed wrapper gives inflated views that wrapper
        // as their context instead of the plain fragment context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is put in front of the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each building one.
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
            // Needs the fragment to be attached, since the wrapper is built around
            // super.getContext(). Once filled, the field is reused and never rebuilt.
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextInitialized is false, so
        // this returns null rather than wrapping a null base.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
