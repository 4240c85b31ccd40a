/*
 * Moves the app into the background state on the worker thread, using the timestamps carried by
 * the BackgroundCheckTask that posted it. It logs the transition and sets both the prefs
 * backgroundedFlag and the tracker's backgrounded field. Unless the alt session flow is on, it
 * also records engagement up to the pause. It then asks the service connector to enqueue an
 * AppBackgroundedTask, which is skipped only for an older remote service. When the sGTM
 * batch-upload flag is enabled, it finally schedules a batch upload.
 */
package app.db.util;

import android.content.Context;

import com.google.android.gms.measurement.internal.zzr;

public final class BackgroundTransitionTask implements Runnable {
  public final BackgroundCheckTask checkTask;

  public BackgroundTransitionTask(BackgroundCheckTask backgroundCheckTask) {
    this.checkTask = backgroundCheckTask;
  }

  @Override
  public final void run() {
    BackgroundCheckTask backgroundCheckTask = this.checkTask;
    ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) backgroundCheckTask.owner.owner;
    tracker.checkOnWorkerThread();
    MeasurementRuntime runtime = tracker.runtime;
    MeasurementLog logger = runtime.logger;
    MeasurementRuntime.ensureActive(logger);
    logger.info.log("Application going to the background");
    MeasurementPrefs prefs = runtime.prefs;
    MeasurementRuntime.ensureInitialized(prefs);
    prefs.backgroundedFlag.set(true);
    // The thread check is repeated before tracker.backgrounded is written directly.
    tracker.checkOnWorkerThread();
    tracker.backgrounded = true;
    MeasurementConfig config = runtime.config;
    // Without the alt flow, engagement ends at pausedAt, the moment of the pause rather than when
    // this task runs, and the idle timer is cancelled. With the alt flow, ActivityPauseTask has
    // already cancelled the timer.
    if (!config.usesAltSessionFlow()) {
      long longValue = backgroundCheckTask.pausedAt;
      SessionTracker sessionTracker = tracker.sessionTracker;
      sessionTracker.recordEngagement(longValue, false, false);
      sessionTracker.idleTimer.cancel();
    }
    logger = runtime.logger;
    MeasurementRuntime.ensureActive(logger);
    // startMillis is the wall-clock time taken when the pause was handled, not the current time.
    Long backgroundedAt = backgroundCheckTask.startMillis;
    logger.debug.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
    com.google.android.gms.measurement.internal.b_2 client = runtime.measurementClient;
    MeasurementRuntime.ensureStarted(client);
    client.f();
    client.g();
    MeasurementRuntime clientRuntime = client.a;
    ServiceConnector connector = clientRuntime.serviceConnector();
    connector.checkOnWorkerThread();
    connector.checkInitialized();
    boolean remote = connector.usesRemoteService();
    // Stays true for a local connector, so only a remote service can be left unnotified.
    boolean notifyService = true;
    // A remote service older than version 242600 is not notified.
    if (remote) {
      MeasurementUtils utils = connector.runtime.utils;
      MeasurementRuntime.ensureInitialized(utils);
      if (utils.getServiceVersion() < 242600) {
        notifyService = false;
      }
    }
    if (notifyService) {
      ServiceConnector taskConnector = clientRuntime.serviceConnector();
      taskConnector.checkOnWorkerThread();
      taskConnector.checkInitialized();
      // The app info built here travels with the AppBackgroundedTask into the connector's queue.
      zzr appInfo = taskConnector.buildAppInfo(true);
      taskConnector.enqueue(new AppBackgroundedTask(taskConnector, appInfo));
    }
    if (config.isEnabled(null, ExperimentFlags.SGTM_BATCH_UPLOAD)) {
      MeasurementUtils utils = runtime.utils;
      MeasurementRuntime.ensureInitialized(utils);
      Context context = runtime.context;
      long minimumTimeIntervalSeconds;
      // Packages matching config.packageRules get a fixed latency of 1000. Others read
      // UPLOAD_MIN_LATENCY for this package, so a flag value of 60000 schedules the upload with
      // 60000.
      if (utils.matchesPackage(context.getPackageName(), config.packageRules)) {
        minimumTimeIntervalSeconds = 1000L;
      } else {
        minimumTimeIntervalSeconds = config.getLong(context.getPackageName(), ExperimentFlags.UPLOAD_MIN_LATENCY);
      }
      MeasurementRuntime.ensureActive(logger);
      logger.verbose.logValue(Long.valueOf(minimumTimeIntervalSeconds), "[sgtm] Scheduling batch upload with minimum latency in millis");
      // The batch uploader is checked as created before scheduleUpload is called on it.
      MeasurementRuntime.ensureCreated(runtime.batchUploader);
      runtime.batchUploader.scheduleUpload(minimumTimeIntervalSeconds);
    }
  }
}
