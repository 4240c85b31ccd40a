/*
 * Delivers a credential error as a Runnable, either to a generic credential callback or to a
 * sign-in controller's callback, as chosen by kind.
 */
package app.credentials.callbacks;

import app.credentials2.CredentialCallback;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class ErrorDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Exception error;

    public ErrorDispatchRunnable(Object target, Exception error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override public final void run() {
        // Any nonzero kind takes this path, and error must then be a
        // GetCredentialUnsupportedException or the cast throws.
        if (kind != 0) {
            ((CredentialProviderGetSignInIntentController) target)
                    .i()
                    .onError((GetCredentialUnsupportedException) error);
            return;
        }

        // NoCredentialException passes through unchanged, and any other exception is wrapped with
        // only its message kept, so IllegalStateException("busy") reaches the callback as
        // GetCredentialUnknownException("busy").
        GetCredentialException credentialError =
                (error instanceof NoCredentialException)
                        ? (GetCredentialException) error
                        : new GetCredentialUnknownException(
                        error.getMessage()
                );

        ((CredentialCallback<?, GetCredentialException>) target)
                .onError(credentialError);
    }
    
}
