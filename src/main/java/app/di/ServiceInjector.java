package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceInjector implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final AppComponent2 singletons;

    public ServiceInjector(AppComponent2 singletons) {
        this.singletons = singletons;
    }
}
