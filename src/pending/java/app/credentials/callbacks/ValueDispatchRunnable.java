/*
 * Packages three deliveries as a Runnable chosen by kind: an error to a digital-credential
 * controller's callback, a result to a sign-in controller's callback, or an exception forwarded
 * through an EventDispatcher. Target and value are cast per branch, so each kind needs matching
 * argument types.
 */
package app.credentials.callbacks;

import app.credentials2.CredentialCallback;
import app.credentials2.CredentialResult;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import com.google.android.exoplayer2.j;

import dispatch.EventDispatcher;

import util.Platform;

public final class ValueDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;

    public ValueDispatchRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override public final void run() {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;

        switch (kind) {
            case 0: {
                CredentialCallback<CredentialResult, GetCredentialException> cb =
                        ((CredentialProviderGetDigitalCredentialController) target).g();

                // A null value becomes a GetCredentialUnknownException with a fixed message, so
                // onError never receives null; a non-null value must already be a
                // GetCredentialException.
                if (value == null) {
                    value = new GetCredentialUnknownException("Unexpected configuration error");
                }
                cb.onError((GetCredentialException) value);
                return;
            }

            case 1:
                ((CredentialProviderGetSignInIntentController) target).i().onResult(
                        (CredentialResult) value);
                return;

            default: {
                EventDispatcher listener = (EventDispatcher) target;
                Exception ex = (Exception) value;
                // The getClass() call serves as a null check, throwing NullPointerException if
                // target was null.
                listener.getClass();
                int i = Platform.SDK_INT;

                j.b_2 playerListener = listener.playerListener;
                // Passes the exception to S on r of the listener's enclosing instance.
                playerListener.this$0.r.S(ex);
            }
        }
    }
    
}
