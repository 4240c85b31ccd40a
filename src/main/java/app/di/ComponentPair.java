/*
 * Builds activity components: activity accepts the activity and ignores it, and each build call
 * creates a new AppComponentImpl that shares the stored singleton and activity-retained
 * components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {
  public final AppComponent2 singletons;
  public final ActivityComponentImpl activities;

  public ComponentPair(AppComponent2 singletons, ActivityComponentImpl activityComponent) {
    this.singletons = singletons;
    this.activities = activityComponent;
  }

  @Override
  public ComponentPair activity(Activity activity) {
    // The activity component binds nothing from the activity itself.
    return this;
  }

  @Override
  public AppComponentImpl build() {
    return new AppComponentImpl(singletons, activities);
  }
}
