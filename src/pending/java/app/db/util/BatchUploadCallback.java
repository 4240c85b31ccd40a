/*
 * Plays one of two roles, chosen by the kind set in the constructor. Kind 0 is built from a
 * service, an app id and a queued batch, and handles an upload result. A 200 or 204 with no
 * exception deletes the batch from the upload queue. Any other outcome logs the start of the body
 * and marks the batch for retry. Kind 1 wraps a b_2 value, keeps a clone of it and a list of
 * further b_2 values, and clone() copies all of them. onUploadResult casts holder to d_2, so only
 * kind 0 instances can receive a result.
 */
package app.db.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import billing.MiscHelpers;

public final class BatchUploadCallback implements UploadCallback {

    @Override
    public void onUploadResult(String s, int statusCode, IOException throwable, byte[] responseBody, Map headers) {

        com.google.android.gms.measurement.internal.d_2 service = (com.google.android.gms.measurement.internal.d_2) this.holder;
        MiscHelpers.flushAndReset(service);

        try {
            // A null body becomes empty so the failure branch can still build its log text from
            // it.
            if (responseBody == null) {
                responseBody = new byte[0];
            }
            long snapshotId = ((QueuedBatch) this.snapshot).id;
            String appId = (String) this.data;

            // Breaking out of check falls through to the failure logging, and breaking out of done
            // skips it. Only status 200 or 204 reaches the success test; any other status jumps
            // straight to failure.
            done: {
                check: {
                    if (statusCode != 200) {
                        if (statusCode != 204) {
                            break check;
                        }

                        statusCode = 204;
                    }

                    // Success needs an accepted status and no exception, so a 200 that arrives
                    // with an IOException still takes the retry path.
                    if (throwable == null) {
                        UploadQueueStore store = service.c;
                        com.google.android.gms.measurement.internal.d_2.L(store);
                        // The batch is deleted by the id of the QueuedBatch captured at
                        // construction.
                        store.delete(snapshotId);
                        service.b().debug.logValues(appId, statusCode, "Successfully uploaded batch from upload queue. appId, status");
                        // If the continue flag is on, the network is connected and this app still
                        // has pending batches, Z is called with the same app id and F is skipped.
                        // Every other success case calls F.
                        if (service.h0().isEnabled(null, ExperimentFlags.CONTINUE_UPLOAD_QUEUE)) {
                            NetworkMonitor monitor = service.b;
                            com.google.android.gms.measurement.internal.d_2.L(monitor);

                            if (monitor.isConnected()) {
                                UploadQueueStore pendingStore = service.c;
                                com.google.android.gms.measurement.internal.d_2.L(pendingStore);

                                if (pendingStore.hasPending(appId)) {
                                    service.Z(appId);
                                    break done;
                                }
                            }
                        }

                        service.F();
                        break done;
                    }
                }

                String str = new String(responseBody, StandardCharsets.UTF_8);
                // Only the first 32 characters go into the log. A 100-character body logs
                // characters 0 to 31, and a 10-character body is logged whole.
                String content = str.substring(0, Math.min(32, str.length()));
                // When an exception is present it is logged in place of the body text.
                service.b().info.logArgs("Network upload failed. Will retry later. appId, status, error", appId, statusCode, throwable == null ? content : throwable);
                UploadQueueStore store = service.c;
                com.google.android.gms.measurement.internal.d_2.L(store);
                store.markRetry(snapshotId);
                service.F();
            }
        } finally {
            // Runs after success, failure or a thrown exception, so L is cleared and C runs on
            // every exit.
            service.L = false;
            service.C();
        }

    }

    /**
     * 0 for the upload-result form, 1 for the copyable form; clone() branches on this value.
     */
    public final int kind;
    /**
     * The app id string in kind 0, the wrapped b_2 source in kind 1.
     */
    public Object data;
    /**
     * The QueuedBatch in kind 0, a clone of the source in kind 1.
     */
    public Object snapshot;
    /**
     * The d_2 service in kind 0, a list of b_2 values in kind 1.
     */
    public final Object holder;

    @Override
    public Object clone()
            throws CloneNotSupportedException {
        // Kind 1 builds a fresh instance from a clone of data and appends a clone of every list
        // element in order. Any other kind uses Object.clone.
        switch (kind) {
            case 1:
                com.google.android.gms.internal.measurement.b_2 source = (com.google.android.gms.internal.measurement.b_2) data;
                // The new instance starts with an empty list, and its snapshot is yet another
                // clone of the cloned source.
                BatchUploadCallback copy = new BatchUploadCallback(source.clone());
                Iterator it = ((ArrayList<com.google.android.gms.internal.measurement.b_2>) holder).iterator();
                while (it.hasNext()) {
                    ((ArrayList) copy.holder).add(((com.google.android.gms.internal.measurement.b_2) it.next()).clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    public BatchUploadCallback(com.google.android.gms.measurement.internal.d_2 service, String appId, QueuedBatch batch) {

        super();
        this.kind = 0;
        this.data = appId;
        this.snapshot = batch;
        this.holder = service;
    }

    public BatchUploadCallback(com.google.android.gms.internal.measurement.b_2 source) {
        kind = 1;
        this.data = source;
        this.snapshot = source.clone();
        this.holder = new ArrayList();
    }

    /**
     * Kind 1 with two separate empty b_2 values, each created with an empty string and 0, and an
     * empty list.
     */
    public BatchUploadCallback() {
        kind = 1;
        this.data = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.snapshot = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.holder = new ArrayList();
    }

}
