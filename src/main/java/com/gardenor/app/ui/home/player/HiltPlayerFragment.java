/*
 * Builds the fragment's dependency component lazily on first request. It also replaces the default
 * view-model factory with one able to create Hilt view models, keeping the default one as a
 * fallback.
 */
package com.gardenor.app.ui.home.player;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Player's Hilt base (what Hilt's plugin makes of its @AndroidEntryPoint): the fragment component from the host
 * activity's, whose view-model factory builds the view models that Player asks for. Nothing is injected into Player.
 */
public abstract class HiltPlayerFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked creation below shows other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                // Checked again under the lock so that two racing threads create only one manager.
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
