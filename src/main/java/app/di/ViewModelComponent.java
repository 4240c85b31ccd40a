/*
 * Is Hilt's activity-retained component in abstract form, joined with entry points for activity
 * component builders and the retained lifecycle.
 */
package app.di;

public abstract class ViewModelComponent implements
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent {
}
