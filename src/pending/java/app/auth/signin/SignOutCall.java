/*
 * Sign-in call that asks the remote sign-in service to sign out. It writes a callback binder and
 * the client's sign-in options into a parcel and sends it with code 103. The callback completes
 * this call with the returned Status, and c returns a given Status itself as the result.
 */
package app.auth.signin;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import s5.d0_2;

public final class SignOutCall extends AbstractSignInCall {
    public SignOutCall(d0_2 client) {
        super(client);
    }

    @Override
    public final void k(com.google.android.gms.common.api.a_2.b_2 client) {
        SignInClientImpl signInClient = (SignInClientImpl) client;
        K5.a_2 service = (SignInServiceProxy) signInClient.C();
        SignOutStatusCallback callback = new SignOutStatusCallback(this);
        Parcel parcel = service.s1();
        int ignored = K5.q_2.a;
        parcel.writeStrongBinder(callback);
        K5.q_2.c(parcel, signInClient.signInOptions);
        service.t1(parcel, 103);
    }

    @Override
    public final r5.d_2 c(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
