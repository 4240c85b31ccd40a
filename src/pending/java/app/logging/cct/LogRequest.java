/*
 * Immutable record of one log upload request. It holds request timestamps, client info, a numeric
 * or named log source, the events it carries and a QoS tier. The usable constructor always sets
 * the tier to QosTier.DEFAULT, and no argument chooses it. equals and hashCode walk the same seven
 * values in the same order with null-safe comparisons, so requests built from equal parts compare
 * and hash equal.
 */
package app.logging.cct;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final com.google.android.datatransport.cct.internal.c_2 clientInfo;
    /**
     * The list is kept exactly as passed, so later edits to it change this request's equals and
     * hashCode.
     */
    public final ArrayList<LogEventBase> logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, com.google.android.datatransport.cct.internal.c_2 clientInfo, Integer logSource, String logSourceName, ArrayList<LogEventBase> logEvents) {
        // The tier is fixed here instead of taken as an argument, so every request from this
        // constructor carries DEFAULT.
        QosTier tier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = tier;
    }

    @Override
    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public List<LogEventBase> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequestBase logRequestBase = (LogRequestBase) obj;
            // The timestamps are checked first as plain longs. The remaining fields follow one by
            // one, and the first mismatch ends in false.
            if (this.requestTimeMs == logRequestBase.getRequestTimeMs() && this.requestUptimeMs == logRequestBase.getRequestUptimeMs()) {
                com.google.android.datatransport.cct.internal.c_2 info = this.clientInfo;
                if (info == null ? logRequestBase.getClientInfo() == null : info.equals(logRequestBase.getClientInfo())) {
                    Integer source = this.logSource;
                    if (source == null ? logRequestBase.getLogSource() == null : source.equals(logRequestBase.getLogSource())) {
                        String sourceName = this.logSourceName;
                        if (sourceName == null ? logRequestBase.getLogSourceName() == null : sourceName.equals(logRequestBase.getLogSourceName())) {
                            ArrayList<LogEventBase> events = this.logEvents;
                            // List equality is element by element, so the contained events are
                            // compared with their own equals.
                            if (events == null ? logRequestBase.getLogEvents() == null : events.equals(logRequestBase.getLogEvents())) {
                                QosTier tier = this.qosTier;
                                if (tier == null ? logRequestBase.getQosTier() == null : tier.equals(logRequestBase.getQosTier())) {
                                    return true;
                                }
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
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // This uses the same XOR-and-multiply-by-1000003 scheme as the other records, with each
        // long folded to an int from its two 32-bit halves. For example, requestUptimeMs = 7 folds
        // to 7 because its high half is 0.
        int h = (((int) (requestTimeMs ^ (requestTimeMs >>> 32))) ^ 1000003) * 1000003;
        h = (h ^ ((int) (requestUptimeMs ^ (requestUptimeMs >>> 32)))) * 1000003;
        com.google.android.datatransport.cct.internal.c_2 info = this.clientInfo;
        h = (h ^ (info == null ? 0 : info.hashCode())) * 1000003;
        Integer source = this.logSource;
        h = (h ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        h = (h ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003;
        ArrayList<LogEventBase> events = this.logEvents;
        h = (h ^ (events == null ? 0 : events.hashCode())) * 1000003;
        QosTier tier = this.qosTier;
        // An enum's hashCode is the identity-based Object.hashCode, so the final value is stable
        // only within one process.
        return h ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }

    public LogRequest() {
        throw null;
    }
}
