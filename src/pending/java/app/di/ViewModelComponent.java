package app.di;

/**
 * Groups the retained lifecycle entry points for activity components.
 */
public abstract class ViewModelComponent implements managers.ActivityComponentManager.BuilderEntryPoint,
    managers.RetainedComponentManager.LifecycleEntryPoint, components.ComponentMarker {
}
