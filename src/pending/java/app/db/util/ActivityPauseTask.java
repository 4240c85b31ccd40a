/*
 * Handles an activity pause on the measurement worker thread. It logs the pause time, then posts a
 * BackgroundCheckTask on the owner's handler and stores that task in the detector's pendingCheck.
 * Under the alt session flow it also cancels the session idle timer here, because
 * BackgroundTransitionTask skips that step when the alt flow is on.
 */
package app.db.util;

public final class ActivityPauseTask implements Runnable {
  public final long pauseTime;
  public final ActivityLifecycleTracker tracker;

  public ActivityPauseTask(ActivityLifecycleTracker tracker, long pauseTime) {
    this.pauseTime = pauseTime;
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    ActivityLifecycleTracker tracker = this.tracker;
    // Must run on the worker thread, and ensureHandler is called before owner.handler is used
    // below.
    tracker.checkOnWorkerThread();
    tracker.ensureHandler();
    MeasurementRuntime runtime = tracker.runtime;
    MeasurementLog logger = runtime.logger;
    MeasurementRuntime.ensureActive(logger);
    logger.verbose.logValue(Long.valueOf(this.pauseTime), "Activity paused, time");
    BackgroundDetector detector = tracker.backgroundDetector;
    ActivityLifecycleTracker owner = (ActivityLifecycleTracker) detector.owner;
    // getClass() only dereferences the clock and fails fast if it is null. The wall-clock time
    // read next becomes the check task's startMillis, while pauseTime becomes its pausedAt.
    owner.runtime.clock.getClass();
    long now = System.currentTimeMillis();
    // Run the background check two seconds after the pause.
    owner.handler.postDelayed((detector.pendingCheck = new BackgroundCheckTask(detector, now, pauseTime)), 2000L);
    if (runtime.config.usesAltSessionFlow()) {
      SessionTracker sessionTracker = tracker.sessionTracker;
      sessionTracker.idleTimer.cancel();
    }
  }
}
