/*
 * Callback a, which dismisses a view. If the behavior's w accepts the child, the view is moved one
 * width sideways and made fully transparent, and the behavior's listener b, if set, is told. It
 * returns whether it acted.
 */
package app.ui.swipe;

import T.N_2;

import U.E_2;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback implements E_2 {
    public final SwipeDismissBehavior<?> behavior;

    public SwipeDismissCallback(SwipeDismissBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean a(View child) {
        if (!this.behavior.w(child)) {
            return false;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior<?> swipeDismissBehavior = this.behavior;
        // Example: with e equal to 0 in a right-to-left layout, or 1 in a left-to-right one, the
        // view is offset left by its width. Every other case offsets it right.
        boolean slideLeft = (swipeDismissBehavior.e == 0 && rtl) || (swipeDismissBehavior.e == 1 && !rtl);
        N_2.k(child, slideLeft ? -child.getWidth() : child.getWidth());
        child.setAlpha(0.0F);
        com.google.android.material.snackbar.f_2 listener = this.behavior.b;
        if (listener != null) {
            listener.a(child);
        }
        return true;
    }
}
