/*
 * Scheduled task that, when executed on the worker thread, records engagement up to the current
 * elapsed realtime and then stamps the usage tracker.
 */
package app.db.util;

import android.os.SystemClock;

public final class SessionIdleTask extends UploadScheduler {
  public final SessionTracker owner;

  public SessionIdleTask(SessionTracker sessionTracker, TaskHost wrapper) {
    super(wrapper);
    this.owner = sessionTracker;
  }

  @Override
  public final void execute() {
    SessionTracker sessionTracker = this.owner;
    ActivityLifecycleTracker tracker = sessionTracker.tracker;
    tracker.checkOnWorkerThread();
    MeasurementRuntime applicationService = tracker.runtime;
    applicationService.clock.getClass();
    // elapsedRealtime is read twice, so the usage tracker's time can be slightly later than the
    // end of engagement.
    sessionTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
    UsageTracker notification = applicationService.usageTracker;
    // The usage tracker is checked as created before recordTime is called.
    MeasurementRuntime.ensureCreated(notification);
    applicationService.clock.getClass();
    notification.recordTime(SystemClock.elapsedRealtime());
  }
}
