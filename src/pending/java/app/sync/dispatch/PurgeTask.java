/*
 * Task whose e() hands the stored events to uploader.c.s as they are and returns null; the
 * Iterable is not copied here.
 */
package app.sync.dispatch;

import app.sync.dispatch.m_2;

public final class PurgeTask implements m4.a_2.a_3 {

    public final m_2 uploader;
    public final Iterable events;

    public PurgeTask(m_2 uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public final Object e() {
        m_2 uploader = this.uploader;
        uploader.c.s(this.events);
        return null;
    }
}
