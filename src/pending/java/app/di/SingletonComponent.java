package app.di;

/**
 * Each implemented interface adds one fragment injection or entry point method; removing one
 * breaks any fragment that looks up that injector through this component.
 */
public abstract class SingletonComponent implements onboarding.InitialComponent, onboarding.InjectionComponent,
    onboarding.NameComponent, onboarding.UsernameComponent,
    app.hilt.fragments.EmptyCallback, app.hilt.fragments.ActionMarker,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
