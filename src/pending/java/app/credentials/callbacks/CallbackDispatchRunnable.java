/*
 * Packages one of three deliveries as a Runnable: a credential result to a callback, an
 * unknown-credential error to a sign-in controller's callback, or a counters object forwarded
 * through an EventDispatcher. The run method picks the branch from kind and casts target and
 * payload to suit it, so a mismatched pairing fails with ClassCastException.
 */
package app.credentials.callbacks;

import app.credentials2.CredentialCallback;
import app.credentials2.CredentialResult;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import com.google.android.exoplayer2.j;

import dispatch.EventDispatcher;

import stats.EventCounters;

import util.Platform;

public final class CallbackDispatchRunnable implements Runnable {

    /**
     * 0 selects result delivery, 1 selects sign-in error delivery, and any other value selects
     * counter forwarding.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackDispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                CredentialCallback<?, ?> callback =
                        (CredentialCallback<?, ?>) target;
                ((CredentialCallback<CredentialResult, ?>) (Object)
                        callback).onResult((CredentialResult) payload);
                return;
            }

            case 1:
                ((CredentialProviderGetSignInIntentController) target).i()
                        .onError((GetCredentialUnknownException) payload);
                return;

            default: {
                EventDispatcher tracker = (EventDispatcher) target;
                EventCounters holder = (EventCounters) payload;

                // The getClass() call matters only for its side effect: it throws
                // NullPointerException if target was null, before any field of it is read.
                tracker.getClass();
                // Acquires the counters' lock once before handing them on.
                synchronized (holder) {
                }

                j.b_2 master =
                        tracker.playerListener;
                int i = Platform.SDK_INT;

                // Hands the counters to V on r of the listener's enclosing instance, reached
                // through this$0.
                master.this$0.r.V(holder);
            }
        }
    }
    
}
