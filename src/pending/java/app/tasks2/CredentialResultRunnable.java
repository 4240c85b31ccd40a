/*
 * Wraps the delivery of one CredentialResult to a sign-in controller as a Runnable, so it can be
 * run later on any executor or thread.
 */
package app.tasks2;

import app.credentials2.CredentialResult;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

public final class CredentialResultRunnable implements Runnable{
    public final CredentialProviderBeginSignInController controller;
    public final CredentialResult result;

    public CredentialResultRunnable(final CredentialProviderBeginSignInController controller, final CredentialResult result) {
        this.controller = controller;
        this.result = result;
    }

    @Override public void run() {
        // controller.h() is called when the task runs, not when it is built, and the stored result
        // goes to its onResult.
        controller.h().onResult(result);
    }
}
