/*
 * Hilt plumbing for home fragments. The fragment's context and layout inflater are wrapped by
 * FragmentComponentManager so injection can reach the fragment component, the component manager is
 * created lazily on the first generatedComponent call, and the default ViewModel factory is routed
 * through Hilt. Both onAttach overloads first make sure the wrapped context exists, then run a
 * one-time injection step guarded by injected that casts the fragment to PostLikedBy. getContext
 * hands out the wrapped context rather than the raw one.
 */
package app.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Fragment class con inyección de dependencias. Extendé de esta clase para generar automaticamente el cmponente para inyeción.
 */
public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    @Nullable
    public android.content.ContextWrapper componentContext;

    /**
     * True when Hilt's FragmentGetContextFix is disabled; getContext then keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean contextInjected;

    public boolean injected;

    @Nullable
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public InjectableHomeFragment() {
        injected = false;
    }

    public InjectableHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    final public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = componentContext;
        // The wrapper is built once and tied to the first activity, so attaching to a different
        // activity fails this check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // PostLikedBy has no members to inject; only the component and receiver types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PostLikedBy postLikedBy = (PostLikedBy) this;
            injector.getClass();
        }
    }

    @Override
    final public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // PostLikedBy has no members to inject; only the component and receiver types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PostLikedBy postLikedBy = (PostLikedBy) this;
            injector.getClass();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives every view the Hilt-wrapped context, so views built
        // from this inflater resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and passes other ViewModel classes on to the
        // base factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // Built only once from the base context; later attaches reuse this first wrapper, which is
        // why onAttach checks the activity first.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix on (contextInjected false), this returns null as a plain
        // Fragment does; otherwise the cached wrapper comes back.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }
}
