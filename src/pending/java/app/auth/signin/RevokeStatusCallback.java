/*
 * Receives the revoke-access Status and passes it unchanged to the g method of the call that
 * created it.
 */
package app.auth.signin;

import com.google.android.gms.common.api.Status;

public final class RevokeStatusCallback extends BaseSignInCallbacks {
    public final RevokeAccessCall operation;

    public RevokeStatusCallback(RevokeAccessCall operation) {
        this.operation = operation;
    }

    @Override
    public final void onRevokeAccessResult(Status status) {
        this.operation.g(status);
    }
}
