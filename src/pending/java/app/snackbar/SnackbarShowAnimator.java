/*
 * Fades a snackbar's content in near the end of a show animation and calls the bar's d method when
 * the animation ends. Each content view starts transparent and reaches alpha 1 over the bar's a
 * value; the second view is faded only when its visibility is 0.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowAnimator extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowAnimator(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        SnackbarContentLayout contentLayout = baseTransientBottomBar.j;
        int animationDuration = baseTransientBottomBar.c;
        int fadeDuration = baseTransientBottomBar.a;
        // Fade the content in during the last part of the show animation
        contentLayout.a.setAlpha(0.0f);
        ViewPropertyAnimator duration = contentLayout.a.animate().alpha(1.0f).setDuration(fadeDuration);
        duration.setInterpolator(contentLayout.c);
        // The delay of c minus a makes the fade end c after the start. With c of 250 and a of 180,
        // the fade starts at 70 ms. The delay stays non-negative only while a does not exceed c.
        duration.setStartDelay(animationDuration - fadeDuration).start();
        if (contentLayout.b.getVisibility() == 0) {
            contentLayout.b.setAlpha(0.0f);
            ViewPropertyAnimator duration2 = contentLayout.b.animate().alpha(1.0f).setDuration(fadeDuration);
            duration2.setInterpolator(contentLayout.c);
            duration2.setStartDelay(animationDuration - fadeDuration).start();
        }
    }
}
