/*
 * One Runnable class whose kind field picks among three unrelated deliveries, each casting target
 * and argument to the types its own branch needs. Kind 0 passes a GetCredentialException to a
 * sign-in controller. Kind 1 unpacks a Pair for the h field of the target's enclosing instance.
 * Any other kind forwards an entry's two fields to the argument.
 */
package app.tasks2;

import android.util.Pair;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.source.i_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                final CredentialProviderBeginSignInController owner =
                        (CredentialProviderBeginSignInController) target;
                // If kind does not match the constructor arguments, the cast throws
                // ClassCastException when run, not when built.
                owner.h().a((GetCredentialException) argument);
                break;
            }
            case 1: {
                final s_2.a_2 bridge = (s_2.a_2) target;
                // The listener is read through this$0 when the task runs, so it picks up the
                // field's current value.
                final com.google.android.exoplayer2.drm.a_2 listener = bridge.this$0.h;
                final Pair<Integer, i_2.b_2> token =
                        (Pair<Integer, i_2.b_2>) argument;
                // Pair.first and Pair.second become the two arguments of Q.
                listener.Q(token.first, token.second);
                break;
            }
            default: {
                final com.google.android.exoplayer2.drm.a_2.a_3 entry =
                        (com.google.android.exoplayer2.drm.a_2.a_3) target;
                // Any kind other than 0 or 1 lands here; the entry's int a is the first argument
                // to g0 and its b the second.
                final int eventType = entry.a;
                final com.google.android.exoplayer2.drm.a_2 listener =
                        (com.google.android.exoplayer2.drm.a_2) argument;
                listener.g0(eventType, entry.b);
                break;
            }
        }
    }
}
