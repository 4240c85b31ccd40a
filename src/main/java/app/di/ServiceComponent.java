/*
 * Is Hilt's view model component in abstract form, joined with the entry point that supplies view
 * model factories.
 */
package app.di;

public abstract class ServiceComponent implements
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
