package app.di;

/**
 * Exposes only the view model factory map.
 */
public abstract class ServiceComponent implements viewmodels.ViewModelMaps.FactoriesEntryPoint, components.ComponentMarker {
}
