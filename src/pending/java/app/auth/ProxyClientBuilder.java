/*
 * Client builder for the proxy API. Its method b casts the options to NoOptions and passes them,
 * with the context, looper, settings and both connection callbacks, to a new J5.a_2.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ProxyClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context applicationContext, Looper looper, t5.b_2 settings, Object options, GoogleApiClient.a_2 connectionCallback, GoogleApiClient.b_2 connectionFailedCallback) {
        // A non-null options value of any other type makes this cast throw ClassCastException; a
        // null passes through unchanged.
        return new J5.a_2(applicationContext, looper, settings, (NoOptions)options, connectionCallback, connectionFailedCallback);
    }
}
