/*
 * Hilt-style base for the recording-name bottom sheet. On the first attach it wraps its context in
 * a FragmentComponentManager wrapper and hands itself to the component through
 * RecordingNameCallback. Its component, inflater, context and default view-model factory all go
 * through that wrapper. The component is built lazily under a lock and kept for the fragment's
 * life.
 */
package postactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.actions.RecordingNameEdit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RecordingNameEditBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean hasHostContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // checkState throws IllegalStateException if the stored wrapper came from a different
        // activity; a wrapper is tied to the activity of the first attach.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            // The flag is set before the callback: the Context overload reaches this Activity
            // overload through super.onAttach, then finds the flag already set, so
            // applyRecordingName runs once.
            this.injected = true;
            ((RecordingNameCallback) generatedComponent()).applyRecordingName((RecordingNameEdit) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((RecordingNameCallback) generatedComponent()).applyRecordingName((RecordingNameEdit) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so anything they look up comes from the
        // component wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock; the inner check stops a second
        // manager being built.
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
        // Later calls reuse the stored wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is gone and the stored flag is false.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
