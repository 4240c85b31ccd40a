/*
 * Builds view model components from the singleton and activity-retained components it holds. Both
 * setters ignore their argument and return this so calls can chain, and each build returns a new
 * ViewModelFactories over the same two components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class FactoryPair implements ViewModelComponentBuilder {
    public final AppComponent2 singletons;
    public final ActivityComponentImpl activities;

    public FactoryPair(AppComponent2 appComponent2, ActivityComponentImpl activityComponentImpl) {
        this.singletons = appComponent2;
        this.activities = activityComponentImpl;
    }

    @Override
    public FactoryPair savedStateHandle(SavedStateHandle handle) {
        // No view model here takes a SavedStateHandle.
        return this;
    }

    @Override
    public FactoryPair viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelFactories build() {
        return new ViewModelFactories(singletons, activities);
    }
}
