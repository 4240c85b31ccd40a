/*
 * Delivers either a credential result or a credential error as a Runnable, to the callback of one
 * of two controller types chosen by kind.
 */
package app.credentials.callbacks;

import app.credentials2.CredentialResult;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class ResultDispatchRunnable implements Runnable {

    public final int kind;

    public final CredentialProviderController controller;
    /**
     * Holds a CredentialResult when kind is 0 and a GetCredentialException otherwise, and run
     * casts it to match.
     */
    public final Object result;

    public ResultDispatchRunnable(CredentialProviderController controller,
                                  Object result, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.result = result;
    }

    @Override public final void run() {
        // Kind 0 requires a digital-credential controller and any other kind a sign-in controller,
        // or the cast throws.
        if (kind == 0) {
            ((CredentialProviderGetDigitalCredentialController) controller).g()
                    .onResult((CredentialResult) result);
        } else {
            ((CredentialProviderGetSignInIntentController) controller).i()
                    .onError((GetCredentialException) result);
        }
    }
    
}
