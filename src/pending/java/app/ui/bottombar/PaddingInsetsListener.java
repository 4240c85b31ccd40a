/*
 * Insets callback that adds the system insets to a view's relative padding, with the bottom inset
 * going to the bottom and left/right insets mapped to start/end by layout direction.
 */
package app.ui.bottombar;

import android.view.View;

import java.util.WeakHashMap;

import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsWrapper;

import viewutils.InsetsHelper;

public final class PaddingInsetsListener implements InsetsHelper.InsetsCallback {
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets, InsetsHelper.RelativePadding paddingsApplier) {
        paddingsApplier.bottom += insets.systemBottom();
        WeakHashMap<View, ViewAnimation> animators = ViewSupport.viewAnimators;
        // Layout direction 1 is right-to-left, so with left 10 and right 20, start gains 20 and
        // end gains 10.
        boolean isRTL = view.getLayoutDirection() == 1;
        int leftInset = insets.systemLeft();
        int rightInset = insets.systemRight();
        paddingsApplier.start += isRTL ? rightInset : leftInset;
        paddingsApplier.end += isRTL ? leftInset : rightInset;
        // Applies the accumulated padding and returns the insets unchanged.
        view.setPaddingRelative(paddingsApplier.start, paddingsApplier.top, paddingsApplier.end, paddingsApplier.bottom);
        return insets;
    }
}
