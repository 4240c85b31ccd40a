/*
 * Client builder whose method c casts the options to SignInOptions and hands them, with the
 * context, looper, settings and both callbacks, to a new r_2.
 */
package app.auth;

import K5.r_2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context applicationContext, Looper looper, t5.b_2 settings, Object options, GoogleApiClient.a_2 connectionCallback, GoogleApiClient.b_2 connectionFailedCallback) {
        // A non-null value that is not SignInOptions makes the cast throw ClassCastException.
        return new r_2(applicationContext, looper, settings, (SignInOptions) options, connectionCallback, connectionFailedCallback);
    }
}
