/*
 * Holds three public final values set by one of two constructors. One takes two strings and a byte
 * array. The other takes two BaseCaptureStrategy objects and stores a new AtomicReference holding
 * null as the payload.
 */
package app.db.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class CaptureState {
    public final Object snapshot;
    public final Object latest;
    public final Serializable payload;

    public CaptureState(String first, String second, byte[] bytes) {
        this.payload = bytes;
        this.snapshot = first;
        this.latest = second;
    }

    public CaptureState(io.sentry.android.replay.capture.BaseCaptureStrategy segment, io.sentry.android.replay.capture.BaseCaptureStrategy nextSegment) {
        this.snapshot = segment;
        this.latest = nextSegment;
        this.payload = new AtomicReference(null);
    }
}
