/*
 * Immutable record of one logged event. It holds wall-clock and uptime timestamps, an optional
 * event code, an optional extension given both as raw bytes and as a JSON string, a timezone
 * offset and optional network info. equals and hashCode cover all seven fields in one order. The
 * byte array is compared by content rather than by reference, so two events built from separate
 * but identical arrays are equal. The nested Builder declares only boxed fields, which stay null
 * until set.
 */
package app.logging.cct;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final com.google.android.datatransport.cct.internal.d_2 networkConnectionInfo;
    /**
     * The array is stored and returned without a copy, so writes to it after construction change
     * this event's equals and hashCode.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    /**
     * Only the constructor assigns fields. equals and hashCode accept null for every reference
     * field.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, com.google.android.datatransport.cct.internal.d_2 networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase logEventBase = (LogEventBase) obj;
            // The primitive timestamps and the offset are compared with ==. Boxed and object
            // fields use the null-safe pattern, in which two nulls match.
            if (this.eventTimeMs == logEventBase.getEventTimeMs()) {
                Integer eventCode = this.eventCode;
                if ((eventCode == null ? logEventBase.getEventCode() == null : eventCode.equals(logEventBase.getEventCode())) && this.eventUptimeMs == logEventBase.getEventUptimeMs()) {
                    boolean sameExtension;
                    // For another LogEvent the array field is read directly, and for other
                    // LogEventBase types the getter is used. Both paths compare contents, and two
                    // null arrays count as equal.
                    if (obj instanceof LogEvent) {
                        sameExtension = Arrays.equals(this.sourceExtension, ((LogEvent) obj).sourceExtension);
                    } else {
                        sameExtension = Arrays.equals(this.sourceExtension, logEventBase.getSourceExtension());
                    }
                    if (sameExtension) {
                        String json = this.sourceExtensionJsonProto3;
                        if ((json == null ? logEventBase.getSourceExtensionJsonProto3() == null : json.equals(logEventBase.getSourceExtensionJsonProto3())) && this.timezoneOffsetSeconds == logEventBase.getTimezoneOffsetSeconds()) {
                            com.google.android.datatransport.cct.internal.d_2 info = this.networkConnectionInfo;
                            if (info == null ? logEventBase.getNetworkConnectionInfo() == null : info.equals(logEventBase.getNetworkConnectionInfo())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long eventTimeMs = this.eventTimeMs;
        Integer eventCode = this.eventCode;
        // Each long is folded to an int by XORing its high and low halves. For example,
        // eventTimeMs = 2^32 + 5 folds to (2^32 + 5) ^ 1, whose low 32 bits are 4.
        int h = (((int) (eventTimeMs ^ (eventTimeMs >>> 32))) ^ 1000003) * 1000003;
        h = (h ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        long eventUptimeMs = this.eventUptimeMs;
        h = (h ^ ((int) (eventUptimeMs ^ (eventUptimeMs >>> 32)))) * 1000003;
        // Arrays.hashCode hashes the bytes by content, matching the Arrays.equals test in equals.
        // A null array hashes to 0.
        h = (h ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        h = (h ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        h = (h ^ ((int) (offset ^ (offset >>> 32)))) * 1000003;
        com.google.android.datatransport.cct.internal.d_2 info = this.networkConnectionInfo;
        return h ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        // Arrays.toString prints the bytes as a bracketed list, or null when there is no array.
        sb.append(Arrays.toString(this.sourceExtension));
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The fields are boxed so that an unset value can be told apart from zero.
     */
    public static final class Builder extends LogEventBase.LogEventBaseBuilder {
        public Integer eventCode;
        public Long eventTimeMs;
        public Long eventUptimeMs;
        public com.google.android.datatransport.cct.internal.d_2 networkConnectionInfo;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
    }
}
