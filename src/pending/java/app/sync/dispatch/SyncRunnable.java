/*
 * Runnable that first runs an R4.d_2 over uploader.c through the guard, then checks for a
 * connected network. With no network, or one not connected, it queues a RetryCallback through the
 * guard, which asks d.a for attempt + 1. With a connected network it calls uploader.a with the
 * same attempt.
 */
package app.sync.dispatch;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.sync.dispatch.m_2;

public final class SyncRunnable implements Runnable {

    public final e4.l_2 callback;
    public final m_2 uploader;
    public final Runnable onDone;
    public final int attempt;

    public SyncRunnable(m_2 uploader, e4.l_2 callback, int attempt, Runnable onDone) {
        this.uploader = uploader;
        this.callback = callback;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        m_2 uploader = this.uploader;
        e4.l_2 callback = this.callback;
        m4.a_2 guard = uploader.f;
        int attempt = this.attempt;
        Runnable onDone = this.onDone;
        try {
            l4.d_2 eventStore = uploader.c;
            guard.b(new R4.d_2(eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                guard.b(new RetryCallback(uploader, callback, attempt));
            } else {
                uploader.a(callback, attempt);
            }
        } catch (SynchronizationException e) {
            uploader.d.a(callback, attempt + 1);
        } finally {
            // onDone runs in every case, including when some other exception escapes.
            onDone.run();
        }
    }
}
