/*
 * Runnable that asks the measurement service for trigger URIs and hands it a TriggerUriCallback
 * wrapping the shared AtomicReference for the result. The whole request runs while holding that
 * reference's monitor, the same one used by notifyAll below. With no service interface it only
 * logs a warning. After a successful request it calls notifyServiceUsed.
 */
package app.db.util;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisRunnable implements Runnable {

    public final MeasurementConnection service;
    public final AtomicReference result;
    public final zzr metadata;
    public final Bundle params;

    public TriggerUrisRunnable(MeasurementConnection service, AtomicReference result, zzr metadata, Bundle params) {
        this.service = service;
        this.result = result;
        this.metadata = metadata;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementConnection service = this.service;
        AtomicReference result = this.result;
        zzr metadata = this.metadata;
        Bundle params = this.params;
        // The monitor must be held for notifyAll below; without it, notifyAll throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                MeasurementServiceInterface serviceInterface = service.serviceInterface;
                if (serviceInterface != null) {
                    serviceInterface.requestTriggerUris(metadata, params, new TriggerUriCallback(result));
                    service.notifyServiceUsed();
                } else {
                    AppServices services = service.services;
                    Logger2 logger = services.logger;
                    AppServices.checkLoggerInitialized(logger);
                    logger.warningLog.log("Failed to request trigger URIs; not connected to service");
                }
            } catch (RemoteException e) {
                AppServices services = service.services;
                Logger2 logger2 = services.logger;
                AppServices.checkLoggerInitialized(logger2);
                logger2.warningLog.logThrowable(e, "Failed to request trigger URIs; remote exception");
                // Wakes threads waiting on the reference once the remote call has failed. The
                // reference's value is not changed here.
                result.notifyAll();
            }
        }
    }
}
