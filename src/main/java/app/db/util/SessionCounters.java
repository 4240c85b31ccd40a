/*
 * Seven public mutable long counters with no methods, no locking and no validation.
 */
package app.db.util;

public final class SessionCounters {

    public long eventCount;

    public long batchCount;

    public long droppedCount;

    public long failureCount;

    public long retryCount;

    public long bytesSent;

    public long lastUploadTime;

}
