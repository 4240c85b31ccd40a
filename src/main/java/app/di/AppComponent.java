/*
 * Is Hilt's activity component in abstract form, joined with three activity injector interfaces
 * and the entry points for view model factories and fragment component builders; AppComponentImpl
 * supplies the concrete methods.
 */
package app.di;

public abstract class AppComponent implements app.ui.base2.HomeActivityInjector, app.ui.entry.OnboardingActivityInjector,
    app.ui.launch.LaunchActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
