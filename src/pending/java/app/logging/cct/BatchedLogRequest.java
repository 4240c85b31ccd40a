/*
 * Value wrapper around a list of log requests, with equality and hashing delegated to that list.
 */
package app.logging.cct;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    /**
     * The list is stored and returned without a copy, so changes made through getLogRequests show
     * up in equals and hashCode.
     */
    public final ArrayList<LogRequestBase> logRequests;

    public BatchedLogRequest(ArrayList<LogRequestBase> logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public List<LogRequestBase> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBatch) {
            // Any LogRequestBatch whose list is equal element by element matches, whatever its
            // concrete class.
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty ArrayList hashes to 1, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }
}
