/*
 * Calls the bar's c method with the event code given at construction when the animation ends;
 * unlike SnackbarHideAnimator, it changes nothing when the animation starts.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int eventCode;

    public SnackbarHideEndListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
        this.eventCode = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.c(this.eventCode);
    }
}
