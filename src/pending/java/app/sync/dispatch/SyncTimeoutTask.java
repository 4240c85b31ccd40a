/*
 * Task whose e() returns whatever uploader.c.V0(callback) returns, whereas the other tasks of this
 * kind return null.
 */
package app.sync.dispatch;

import app.sync.dispatch.m_2;

public final class SyncTimeoutTask implements m4.a_2.a_3 {

    public final m_2 uploader;
    public final e4.l_2 callback;

    public SyncTimeoutTask(m_2 uploader, e4.l_2 callback) {
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public final Object e() {
        return this.uploader.c.V0(this.callback);
    }
}
