package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class MembersInjectorImpl extends SingletonComponent {
    public final AppComponent2 singletons;
    public final AppComponentImpl activityComponent;

    public MembersInjectorImpl(AppComponent2 appComponent2, AppComponentImpl appComponentImpl) {
        this.singletons = appComponent2;
        this.activityComponent = appComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates so fragments share the activity-level view model key map.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
