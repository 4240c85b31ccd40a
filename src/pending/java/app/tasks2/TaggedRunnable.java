/*
 * Runnable whose kind chooses between two deliveries. Kind 0 passes a GetCredentialException to a
 * sign-in controller. Any other kind runs a conditional step on a DefaultDrmSessionManager through
 * its inner c_2 holder.
 */
package app.tasks2;

import android.os.Looper;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.m_2;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                final CredentialProviderBeginSignInController owner =
                        (CredentialProviderBeginSignInController) target;
                owner.h().a((GetCredentialException) argument);
                break;
            }
            default: {
                final DefaultDrmSessionManager.c_2 holder = (DefaultDrmSessionManager.c_2) target;
                final DefaultDrmSessionManager owner = holder.this$0;
                // Work happens only when the manager's p is non-zero and the holder's c is false;
                // otherwise run does nothing.
                if (owner.p != 0 && !holder.c) {
                    final Looper looper = owner.t;
                    // getClass fails fast with NullPointerException if the manager's t looper is
                    // null, before e is called.
                    looper.getClass();
                    holder.b = owner.e(looper, holder.a, (m_2) argument, false);
                    // The holder joins the manager's n collection only after e's result is stored
                    // in its b field.
                    owner.n.add(holder);
                }
                break;
            }
        }
    }
}
