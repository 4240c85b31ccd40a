/*
 * Carries a GetCredentialException and, when run, hands it to onError on the callback that the
 * digital-credential controller's g() returns.
 */
package app.credentials.callbacks;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

public final class ExceptionDelivery implements Runnable {

    public final GetCredentialException exception;
    public final CredentialProviderGetDigitalCredentialController controller;

    public ExceptionDelivery(CredentialProviderGetDigitalCredentialController controller,
                             GetCredentialException exception) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override public final void run() {
        // g() is called when the task runs, not when it is built.
        controller.g().onError(exception);
    }
    
}
