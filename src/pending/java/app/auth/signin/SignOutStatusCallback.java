/*
 * Receives the sign-out Status and passes it unchanged to the g method of the SignOutCall that
 * created it.
 */
package app.auth.signin;

import com.google.android.gms.common.api.Status;

public final class SignOutStatusCallback extends BaseSignInCallbacks {
    public final SignOutCall operation;

    public SignOutStatusCallback(SignOutCall operation) {
        this.operation = operation;
    }

    @Override
    public final void onSignOutResult(Status status) {
        this.operation.g(status);
    }
}
