/*
 * Runnable that forwards a batch upload status update (a zzag batch with its zzr metadata) through
 * a MeasurementConnection's service interface. With no interface it logs a warning and drops the
 * update. After a successful call it calls notifyServiceUsed. A RemoteException is only logged, so
 * the caller gets no failure signal.
 */
package app.db.util;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzr;

public final class BatchStatusRunnable implements Runnable {

    public final MeasurementConnection service;
    public final zzr metadata;
    public final zzag batch;

    public BatchStatusRunnable(MeasurementConnection service, zzr metadata, zzag batch) {
        this.service = service;
        this.metadata = metadata;
        this.batch = batch;
    }

    @Override
    public void run() {
        zzr metadata = this.metadata;
        zzag batch = this.batch;
        MeasurementConnection service = this.service;
        // The interface is read once into a local, so the null check and the remote call use the
        // same reference.
        MeasurementServiceInterface serviceInterface = service.serviceInterface;
        AppServices services = service.services;
        if (serviceInterface == null) {
            Logger2 logger = services.logger;
            AppServices.checkLoggerInitialized(logger);
            logger.warningLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
            return;
        }
        try {
            serviceInterface.updateBatchUploadStatus(metadata, batch);
            // Reached only when the remote call returned without throwing.
            service.notifyServiceUsed();
        } catch (RemoteException e) {
            Logger2 logger2 = services.logger;
            AppServices.checkLoggerInitialized(logger2);
            Long id = batch.a;
            logger2.warningLog.logWithId(id, e, "[sgtm] Failed to update batch upload status, rowId, exception");
        }
    }
}
