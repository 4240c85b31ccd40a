/*
 * Task whose e() passes the callback and the next attempt number to uploader.d.a, returning null;
 * for example, attempt 2 gives a(callback, 3).
 */
package app.sync.dispatch;

import app.sync.dispatch.m_2;

public final class RetryCallback implements m4.a_2.a_3 {

    public final e4.l_2 callback;
    public final m_2 uploader;
    public final int attempt;

    public RetryCallback(m_2 uploader, e4.l_2 callback, int attempt) {
        this.uploader = uploader;
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public final Object e() {
        int i = this.attempt;
        this.uploader.d.a(this.callback, i + 1);
        return null;
    }
}
