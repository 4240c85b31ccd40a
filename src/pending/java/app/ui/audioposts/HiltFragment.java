/*
 * Hilt base for a home fragment. It lazily builds one FragmentComponentManager under a lock. It
 * wraps the fragment's context in a FragmentContextWrapper, which is handed out by getContext and
 * used by the layout inflater. Both onAttach overloads share a one-time injection guard. The
 * default view model factory is routed through Hilt's fragment factory. Because attach casts this
 * to AllYourPosts, any other subclass fails with a ClassCastException on first attach.
 */
package app.ui.audioposts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test this flag, so the injection step runs once per instance.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // The first attach passes because no wrapper exists yet. Re-attaching to a different
        // activity raises IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WeakContext) generatedComponent()).getClass();
            AllYourPosts fragment = (AllYourPosts) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WeakContext) generatedComponent()).getClass();
            AllYourPosts fragment = (AllYourPosts) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock stops two threads from each
        // creating a manager.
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
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag lets getContext keep returning the wrapper once the fragment's own context
            // is gone.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the fragment has no context and the flag is false. Otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }
}
