/*
 * Batches list-change events for a listener: consecutive changes with the same payload over
 * touching or overlapping ranges merge into one pending event, which dispatch sends and clears.
 * type 0 means nothing pending; 1, 2 and 3 pick which listener call dispatch makes.
 */
package recyclerview.batch;

import android.annotation.SuppressLint;

public final class UpdateBatcher {
    public Object payload = null;
    public int type = 0;
    public int position = -1;
    public final androidx.recyclerview.widget.b_2 listener;
    public int count = -1;

    public UpdateBatcher(androidx.recyclerview.widget.b_2 callback) {
        this.listener = callback;
    }

    // Sends the pending batched event to the listener and clears it.
    public final void dispatch() {
        int lastType = this.type;
        if (lastType != 0) {
            if (lastType == 1) {
                this.listener.a(this.position, this.count);
            } else if (lastType == 2) {
                this.listener.b(this.position, this.count);
            } else if (lastType == 3) {
                this.listener.a.a.d(this.position, this.count, this.payload);
            }
            // Only payload and type reset; the stale position and count are ignored while type is
            // 0.
            this.payload = null;
            this.type = 0;
        }
    }

    @SuppressLint("UnknownNullness")
    public final void addChange(int start, int itemCount, Object newPayload) {
        if (this.type == 3) {
            int lastStart = this.position;
            int lastEnd = this.count + lastStart;
            // Example: a pending change at 2 with count 3 reaches 5; a new change at 5 with count
            // 2 and the identical payload object merges into position 2, count 5.
            if (start <= lastEnd && (start + itemCount) >= lastStart && this.payload == newPayload) {
                this.position = Math.min(start, lastStart);
                this.count = Math.max(lastEnd, start + itemCount) - this.position;
                return;
            }
        }
        dispatch();
        this.position = start;
        this.count = itemCount;
        this.payload = newPayload;
        this.type = 3;
    }

    /**
     * Removals are not batched: any pending event is flushed first so the listener sees events in
     * order.
     */
    public final void notifyRemoved(int position, int count) {
        dispatch();
        this.listener.a.a.c(position, count);
    }
}
