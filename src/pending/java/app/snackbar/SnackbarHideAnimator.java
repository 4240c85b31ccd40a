/*
 * Fades a snackbar's content out when a hide animation starts, and calls the bar's c method with
 * the stored event code when it ends. Both content views go from alpha 1 to 0 over the bar's b
 * value with no delay, using the content layout's c interpolator; the second view is faded only
 * when its visibility is 0.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideAnimator extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int eventCode;

    public SnackbarHideAnimator(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
        this.eventCode = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.c(this.eventCode);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        SnackbarContentLayout contentLayout = baseTransientBottomBar.j;
        int i = baseTransientBottomBar.b;
        // Alpha is set to 1 before animating, so the fade starts from fully opaque even if an
        // earlier animation left it lower.
        contentLayout.a.setAlpha(1.0f);
        ViewPropertyAnimator duration = contentLayout.a.animate().alpha(0.0f).setDuration(i);
        duration.setInterpolator(contentLayout.c);
        duration.setStartDelay(0L).start();
        if (contentLayout.b.getVisibility() == 0) {
            contentLayout.b.setAlpha(1.0f);
            ViewPropertyAnimator duration2 = contentLayout.b.animate().alpha(0.0f).setDuration(i);
            duration2.setInterpolator(contentLayout.c);
            duration2.setStartDelay(0L).start();
        }
    }
}
