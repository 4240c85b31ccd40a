package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextCheck;
import managers.ComponentManager;
import managers.HiltContextWrapper;

import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * A BaseHomeFragment with support for Hilt dependency injection.
 */
public abstract class Hilt_Liked extends BaseHomeFragment implements S9.b_2 {
    /**
     * Created lazily by d() under componentLock; volatile so the unsynchronized first null check
     * sees a fully published instance.
     */
    public volatile ComponentManager componentManager;

    public HiltContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injection runs so both onAttach overloads inject at most once per instance.
     */
    public boolean injected = false;

    public Hilt_Liked() {
        super();
    }

    public Hilt_Liked(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        U = true;
        // Reuse any non-null component context.
        HiltContextWrapper componentContextWrapper = componentContext;
        // A second attach must resolve to the same activity; a retained fragment reattached
        // elsewhere would keep a wrapper bound to the old one.
        io.sentry.config.b_2.c(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context wrapper must exist before d() so the component is built against it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LikedFragmentComponent component = (LikedFragmentComponent) d();
            Liked liked = (Liked) this;
            // Liked has no members to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LikedFragmentComponent component = (LikedFragmentComponent) d();
            Liked liked = (Liked) this;
            // Liked has no members to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the Hilt wrapper as their context instead of the
        // plain activity context.
        inflater = inflater.cloneInContext(new HiltContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object d() {
        // Double-checked locking: the outer check skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if(componentContext == null) {
            componentContext =
                    new HiltContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix=ContextCheck.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null; null is returned unless the check flag allows
        // handing out the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
