/*
 * Holds the requested scopes and a semaphore that starts with zero permits. Each call to a()
 * releases one permit, so a thread acquiring the semaphore blocks until a() has run.
 */
package app.auth.signin;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInWaiter extends E0.a_2 implements s5.m_2 {

    public final Semaphore semaphore;
    public final Set scopes;

    public SignInWaiter(SignInHubActivity context, Set scopes) {
        b = false;
        c = false;
        d = true;
        e = false;
        context.getApplicationContext();
        this.semaphore = new Semaphore(0);
        this.scopes = scopes;
    }

    @Override
    public final void a() {
        this.semaphore.release();
    }

}
