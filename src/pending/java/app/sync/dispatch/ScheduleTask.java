/*
 * Task whose e() first calls X0 with the events, then G with uploader.g.b() plus delayMillis and
 * the callback, both on the same uploader.c, and returns null. DelayedScheduleTask makes the G
 * call without X0.
 */
package app.sync.dispatch;

import app.sync.dispatch.m_2;

public final class ScheduleTask implements m4.a_2.a_3 {
    public final m_2 uploader;
    public final Iterable events;
    public final e4.l_2 callback;
    public final long delayMillis;

    public ScheduleTask(m_2 uploader, Iterable events, e4.l_2 callback, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object e() {
        m_2 uploader = this.uploader;
        l4.d_2 eventStore = uploader.c;
        eventStore.X0(this.events);
        eventStore.G(uploader.g.b() + delayMillis, this.callback);
        return null;
    }
}
