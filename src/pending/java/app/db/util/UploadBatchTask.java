/*
 * Runnable that asks the connected measurement service for upload batches while holding the
 * monitor of a shared AtomicReference, and passes that same reference to an UploadBatchesListener.
 * Without a service it logs an error. On a remote failure it logs the exception and wakes the
 * threads waiting on that monitor.
 */
package app.db.util;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchTask implements Runnable {
    public final AtomicReference batchLock;
    public final MeasurementConnection host;
    public final zzr request;
    public final zzpc uploadBatch;

    public UploadBatchTask(MeasurementConnection measurementConnection, AtomicReference atomicReference, zzr appInfo, zzpc batchOptions) {
        this.host = measurementConnection;
        this.batchLock = atomicReference;
        this.request = appInfo;
        this.uploadBatch = batchOptions;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding this lock is required for notifyAll below, which would otherwise throw
        // IllegalMonitorStateException.
        synchronized (this.batchLock) {
            try {
                MeasurementServiceInterface service = this.host.service;
                if (service != null) {
                    service.uploadBatches(this.request, this.uploadBatch, new UploadBatchesListener(this.host, this.batchLock));
                    // This runs only after a successful call; the host's post-call step is skipped
                    // on both error paths.
                    this.host.afterServiceCall();
                    return;
                }
                MeasurementLog log = this.host.appServices.measurementLog;
                AppServices.requireInitialized(log);
                log.error.log("[sgtm] Failed to get upload batches; not connected to service");
            } catch (RemoteException e) {
                MeasurementLog log = this.host.appServices.measurementLog;
                AppServices.requireInitialized(log);
                log.error.logWithValue(e, "[sgtm] Failed to get upload batches; remote exception");
                // Wake up anyone waiting for the batches, since none will arrive
                this.batchLock.notifyAll();
            }
        }
    }
}
