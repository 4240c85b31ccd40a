/*
 * Base for sign-in calls; it passes the client and a fixed API value up.
 */
package app.auth.signin;

import s5.d0_2;

public abstract class AbstractSignInCall extends com.google.android.gms.common.api.internal.a_2 {
    public AbstractSignInCall(d0_2 client) {
        super(i5.a_2.a, client);
    }
}
