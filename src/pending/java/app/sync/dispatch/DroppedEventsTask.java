/*
 * Task whose e() reports every entry of droppedCounts to uploader.i.i, each with the reason
 * INVALID_PAYLOD, and returns null; an empty map makes no calls.
 */
package app.sync.dispatch;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.sync.dispatch.m_2;

public final class DroppedEventsTask implements m4.a_2.a_3 {

    public final m_2 uploader;
    public final HashMap droppedCounts;

    public DroppedEventsTask(m_2 uploader, HashMap droppedCounts) {
        this.uploader = uploader;
        this.droppedCounts = droppedCounts;
    }

    @Override
    public final Object e() {
        m_2 uploader = this.uploader;
        for (Map.Entry entry : (Set<Map.Entry>) this.droppedCounts.entrySet()) {
            // Values must be Integer and keys String, or the casts throw; for example, the entry
            // "src" → 3 becomes i(3L, INVALID_PAYLOD, "src").
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String logSource = (String) entry.getKey();
            uploader.i.i(count, reason, logSource);
        }
        return null;
    }
}
