/*
 * Sends an app-launch record for the stored app info through the connection's service interface.
 * With no service bound, it logs an error and drops the data. Otherwise it may send pending data,
 * logs the launch, records it in the session tracker, sends pending data again and calls
 * afterSend. A RemoteException from a service call is logged, not rethrown, and the remaining
 * steps are skipped.
 */
package app.db.util;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

public final class SendAppLaunchTask implements Runnable {
    public final MeasurementConnection params;
    public final zzr owner;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementConnection connection = this.params;
        MeasurementServiceInterface service = connection.service;
        AppServices AppServices = connection.services;
        // The service is read once into a local, so the null check and every later call use the
        // same instance.
        if (service == null) {
            Logger2 logger2 = AppServices.logger;
            AppServices.checkInitialized(logger2);
            logger2.error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            zzr appInfo = this.owner;
            FeatureConfig config = AppServices.config;
            FeatureFlag flag = ExperimentFlags.APP_LAUNCH_UPLOAD;
            if (config.isEnabled(null, flag)) {
                connection.sendPending(service, null, appInfo);
            }
            service.logAppLaunch(appInfo);
            AppServices.sessionTracker().recordLaunch();
            AppServices.config.isEnabled(null, flag);
            connection.sendPending(service, null, appInfo);
            connection.afterSend();
        } catch (RemoteException e) {
            Logger2 logger22 = AppServices.logger;
            AppServices.checkInitialized(logger22);
            logger22.error.logValue(e, "Failed to send app launch to the service");
        }
    }

    public SendAppLaunchTask(MeasurementConnection connection, zzr appInfo) {
        this.owner = appInfo;
        this.params = connection;
    }
}
