package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.app.AppSettings;
import com.gardenor.app.utils.base.BaseHomeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link AppSettings} that creates its component on first use and hands out
 * a wrapped context.
 */
public abstract class HiltInjectedFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public HiltInjectedFragment() {}

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Returns the component, creating its manager on first use. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile, so the unlocked read sees a fully built
        // manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /** Created lazily by {@link #generatedComponent()}. */
    public volatile FragmentComponentManager generatedComponentManager;

    /** A lock that prevents double instantiation of generatedComponentManager. */
    public final Object componentLock = new Object();

    /** Wrapper around the fragment's context returned by {@link #getContext()}. */
    public android.content.ContextWrapper viewComponentManager;

    /** Whether {@link #getContext()} returns the wrapper even when the fragment has no context. */
    public boolean contextRetained;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one its context
        // wrapper was built on.
        dagger.hilt.internal.Preconditions.checkState(
                viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                /* errorMessage= */ "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // The wrapper must exist before the component is resolved.
        ensureComponentManager();
        if (injected) {
            return;
        }

        injected = true;
        // Nothing is injected; only the component and this fragment are cast.
        AppSettingsInjector injector = (AppSettingsInjector) generatedComponent();
        AppSettings appSettings = (AppSettings) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        // If both this and {@link #onAttach(Activity)} are called, only the first call gets past this check.
        if (injected) {
            return;
        }
        injected = true;
        AppSettingsInjector injector = (AppSettingsInjector) generatedComponent();
        AppSettings appSettings = (AppSettings) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context instead of the plain one.
        LayoutInflater cloneInContext2 = cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
        return cloneInContext2;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once; later calls keep the first wrapper even if the fragment's context
        // changes.
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the flag recorded at creation says the wrapper is kept.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureComponentManager();
        return viewComponentManager;
    }

    public boolean injected = false;
}
