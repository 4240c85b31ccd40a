/*
 * Task whose e() adds delayMillis to uploader.g.b() and passes the sum with the callback to
 * uploader.c.G, returning null; for example, b() of 1000 and a delay of 500 give G(1500,
 * callback).
 */
package app.sync.dispatch;

import app.sync.dispatch.m_2;

public final class DelayedScheduleTask implements m4.a_2.a_3 {

    public final m_2 uploader;
    public final e4.l_2 callback;
    public final long delayMillis;

    public DelayedScheduleTask(m_2 uploader, e4.l_2 callback, long delayMillis) {
        this.uploader = uploader;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object e() {
        m_2 uploader = this.uploader;
        long dueTime = uploader.g.b() + this.delayMillis;
        e4.l_2 callback = this.callback;
        uploader.c.G(dueTime, callback);
        return null;
    }
}
