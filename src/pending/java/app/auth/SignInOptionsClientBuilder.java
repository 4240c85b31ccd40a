/*
 * Client builder for the Google sign-in API. It reports an empty list from a, and c builds an
 * m5.f_2 from the context, looper, settings, the options cast to GoogleSignInOptions, and both
 * callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.List;

public final class SignInOptionsClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final List a() {
        // This returns the shared, immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context applicationContext, Looper looper, t5.b_2 settings, Object options, GoogleApiClient.a_2 connectionCallback, GoogleApiClient.b_2 connectionFailedCallback) {
        // A non-null value of another options type makes this cast throw ClassCastException.
        GoogleSignInOptions accountData = (GoogleSignInOptions) options;
        return new m5.f_2(applicationContext, looper, settings, accountData, connectionCallback, connectionFailedCallback);
    }
}
