/*
 * Runnable that fires after the delay set in ActivityPauseTask. It hands the work back to the
 * measurement worker by posting a BackgroundTransitionTask, which reads this task's two timestamps
 * and its owner.
 */
package app.db.util;

public final class BackgroundCheckTask implements Runnable {
  public final long pausedAt;
  public final long startMillis;
  public final BackgroundDetector owner;

  public BackgroundCheckTask(BackgroundDetector detector, long startMillis, long pausedAt) {
    this.owner = detector;
    this.startMillis = startMillis;
    this.pausedAt = pausedAt;
  }

  @Override
  public final void run() {
    ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.owner.owner;
    MeasurementWorker worker = tracker.runtime.worker;
    MeasurementRuntime.ensureActive(worker);
    worker.post(new BackgroundTransitionTask(this));
  }
}
