/*
 * Runs as a task that finishes publishing a session token. It first stamps bundles queued on the
 * shared holder with the token's extra binder, then passes the framework token to the holder's
 * media session.
 */
package app.media.session;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionTokenSetter implements Runnable {
    public final BrowserService.SessionHolder holder;
    public final MediaSessionCompat.Token sessionToken;

    public SessionTokenSetter(BrowserService.SessionHolder holder, MediaSessionCompat.Token sessionToken) {
        this.holder = holder;
        this.sessionToken = sessionToken;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IInterface extraBinder;
        BrowserService.SessionHolder sessionHolder = this.holder;
        ArrayList arrayList = sessionHolder.pendingBundles;
        // The queue is cleared whether or not a binder exists, so each queued bundle is handled at
        // most once and is left without the binder when the token has none.
        if (!arrayList.isEmpty()) {
            extraBinder = this.sessionToken.getExtraBinder();
            if (extraBinder != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Bundle) it.next()).putBinder("extra_session_binder", extraBinder.asBinder());
                }
            }
            arrayList.clear();
        }
        // mInner is cast to the framework MediaSession.Token, so the compat token must wrap one.
        sessionHolder.mediaSession.setSessionToken((MediaSession.Token) this.sessionToken.mInner);
    }
}
