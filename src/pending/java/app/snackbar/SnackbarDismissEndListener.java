/*
 * Calls the bar's d method when the animation it listens to ends, including an end that follows a
 * cancel; the adapter's other callbacks stay empty.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarDismissEndListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }
}
