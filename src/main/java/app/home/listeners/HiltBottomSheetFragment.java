/*
 * Base bottom sheet that links FeedActionLive to Hilt. On attach, it builds a context wrapper once
 * and fetches the generated component. getContext and the layout inflater hand out that wrapped
 * context, and view models are created through Hilt's default fragment factory. The component
 * manager is built lazily under a lock and shared by every later generatedComponent call. The
 * injected flag limits the component lookup to the first attach.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link FeedActionLive}: wraps the fragment context and provides the generated component.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureHiltContext and returned by getContext from then on.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds the result of Hilt's getContext fix flag. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = hiltContext;
        // Catches a retained instance reattached to another activity: an existing wrapper must
        // resolve to this same activity, otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            FeedActionLive fragment = (FeedActionLive) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (!injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            FeedActionLive fragment = (FeedActionLive) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped for this fragment instead of the
        // plain inflater context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models this fragment requests go through
        // Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, this returns null. After detach, it also returns null unless
        // contextReady is true; in that case the existing wrapper is returned even with no base
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }
}
