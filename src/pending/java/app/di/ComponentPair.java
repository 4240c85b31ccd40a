package app.di;

/**
 * Pairs singleton and activity components for building child components.
 */
public final class ComponentPair {
  public final AppComponent2 singletons;
  public final ActivityComponentImpl activities;

  public ComponentPair(AppComponent2 singletons, ActivityComponentImpl activityComponent) {
    this.singletons = singletons;
    this.activities = activityComponent;
  }
}
