/*
 * Hilt base fragment for Settings. It wraps the host context in a FragmentContextWrapper, lazily
 * builds one FragmentComponentManager and injects once from either onAttach overload. Layout
 * inflation and ViewModel creation go through Hilt, so both use this fragment's component.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableHomeFragment() {
    }

    public InjectableHomeFragment(int layout) {
        super(layout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws when an existing wrapper belongs to a different activity, which happens when a
        // retained fragment is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        this.injectIfNecessary();
    }

    /**
     * The injected flag keeps injection to one run even if both onAttach overloads fire; the cast
     * throws unless this fragment is a Settings.
     */
    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            Settings settings = (Settings) this;
            // Settings has no members to inject; only the component is checked.
            injector.getClass();
        }
    }

    /**
     * Clones the inflater around a FragmentContextWrapper, so views inflated here get a context
     * tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so injected view models can be
     * created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile field makes a manager that one thread builds fully visible to other threads.
     */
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

    /**
     * Builds the wrapper only once; contextFromParent records whether the get-context fix is
     * disabled, and getContext reads it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless contextFromParent is set; otherwise it returns the
     * wrapper and creates it on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
