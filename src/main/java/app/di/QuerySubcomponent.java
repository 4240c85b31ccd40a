/*
 * Gives Hilt a builder for the activity-retained component: each call to build creates a new
 * ActivityComponentImpl over the shared singleton component. The holder step only returns the
 * builder, so calling build without it gives the same result.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ActivityComponentImpl) over the singleton component;
 * AppComponent2.retainedComponentBuilder hands it out.
 */
public final class QuerySubcomponent implements ActivityRetainedComponentBuilder {
  public final AppComponent2 singletons;

  public QuerySubcomponent(AppComponent2 singletons) {
    this.singletons = singletons;
  }

  @Override
  public QuerySubcomponent savedStateHandleHolder(SavedStateHandleHolder holder) {
    // No view model here takes a SavedStateHandle, so the holder is not kept.
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(singletons);
  }
}
