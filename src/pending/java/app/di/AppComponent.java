package app.di;

/**
 * Collects the activity-level injector interfaces into one abstract type.
 */
public abstract class AppComponent implements app.ui.base2.HomeActivityInjector, app.ui.entry.OnboardingActivityInjector,
    app.ui.launch.LaunchActivityInjector, viewmodels.HiltViewModelFactory.ActivityEntryPoint,
    managers.ViewComponentManager.BuilderEntryPoint, components.ComponentMarker {
}
