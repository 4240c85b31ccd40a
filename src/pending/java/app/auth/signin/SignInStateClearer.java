/*
 * Clears local sign-in state in three steps: it empties the stored sign-in preferences, calls j()
 * on each registered GoogleApiClient, and then calls s5.d_2.a().
 */
package app.auth.signin;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

public final class SignInStateClearer {
    public static final w5.a_2 logger;

    static {
        logger = new w5.a_2("GoogleSignInCommon");
    }

    public static void clearSignInState(Context context) {
        // getInstance may create the store on first use, so this also works when sign-in was never
        // set up.
        GoogleSignInStore.getInstance(context).clear();
        Set clients = GoogleApiClient.a;
        // Takes and releases the set's lock before iterating it
        synchronized (clients) {
        }
        for (GoogleApiClient client : (Set<GoogleApiClient>) clients) {
            client.j();
        }
        s5.d_2.a();
    }
}
