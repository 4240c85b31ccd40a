/*
 * Starts a background flush by taking an object reached through the measurement component given at
 * construction and running its o() method on a new thread, so the caller does not wait.
 */
package app.db.util;

public final class BackgroundFlushComponent extends UploadScheduler {
    public final com.google.android.gms.measurement.internal.b_2 measurementComponent;

    public BackgroundFlushComponent(com.google.android.gms.measurement.internal.b_2 component, final TaskContext taskContext) {
        super(taskContext);
        this.measurementComponent = component;
    }

    @Override // app.db.util.UploadScheduler
    public final void startBackgroundFlush() {
        com.google.android.gms.measurement.internal.b_2 target = this.measurementComponent.a.G;
        AppServices.requireNonNull(target);
        // Runs the flush on its own thread
        new Thread(() -> target.o()).start();
    }
}
