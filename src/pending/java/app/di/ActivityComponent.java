package app.di;

/**
 * Application-level injection plus builders for retained and service components.
 */
public abstract class ActivityComponent implements AppInjector, checks.ContextCheck.EntryPoint,
    managers.RetainedComponentManager.BuilderEntryPoint, managers.ServiceComponentManager.BuilderEntryPoint,
    components.ComponentMarker {
}
