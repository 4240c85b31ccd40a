package app.di;

public final class FactoryPair {
    /**
     * Carried into view model factories so created models reach both component scopes.
     */
    public final AppComponent2 singletons;
    public final ActivityComponentImpl activities;

    public FactoryPair(AppComponent2 appComponent2, ActivityComponentImpl activityComponentImpl) {
        this.singletons = appComponent2;
        this.activities = activityComponentImpl;
    }
}
