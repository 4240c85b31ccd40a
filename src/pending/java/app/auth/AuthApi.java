/*
 * Builds the Google sign-in API descriptor once, at class load. A fresh key object and a
 * SignInOptionsClientBuilder are passed, with the name "Auth.GOOGLE_SIGN_IN_API", to the a_2
 * constructor. The other objects created here are discarded.
 */
package app.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class AuthApi {
    public static final com.google.android.gms.common.api.a_2<GoogleSignInOptions> SIGN_IN_API;

    static {
        new com.google.android.gms.common.api.a_2.g_2<>();
        com.google.android.gms.common.api.a_2.g_2 signInKey = new com.google.android.gms.common.api.a_2.g_2<>();
        new SignInClientBuilder();
        SignInOptionsClientBuilder signInBuilder = new SignInOptionsClientBuilder();
        // Loads the proxy API together with this class.
        com.google.android.gms.common.api.a_2<NoOptions> proxyApi = ProxyApi.PROXY_API;
        SIGN_IN_API = new com.google.android.gms.common.api.a_2<>("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
    }
}
