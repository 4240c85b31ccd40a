/*
 * Window-insets listener for a ViewPager that lets the pager apply the insets first and then sends
 * the same insets to every child. It returns the insets with each system side replaced by the
 * smallest value that side held across the pager and its children. contentRect is a scratch field
 * reused on every call.
 */
package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsWrapper;

public final class ViewPagerInsetsListener implements InsetsListener {
    public final ViewPager viewPager;
    public final Rect contentRect = new Rect();

    public ViewPagerInsetsListener(ViewPager pager) {
        this.viewPager = pager;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper processed = ViewSupport.applyInsets(view, insets);
        // Consumed insets are returned at once and never reach the children.
        if (processed.impl.isConsumed()) return processed;

        // The pager's own insets seed the rectangle, so each min below can only shrink a side.
        contentRect.left = processed.systemLeft();
        contentRect.top = processed.systemTop();
        contentRect.right = processed.systemRight();
        contentRect.bottom = processed.systemBottom();

        var pager = viewPager;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsWrapper childInsets = ViewSupport.dispatchInsets(pager.getChildAt(i), processed);
            // Example: a pager left inset of 24 with children returning 24 and 0 leaves left at 0.
            contentRect.left = Math.min(childInsets.systemLeft(), contentRect.left);
            contentRect.top = Math.min(childInsets.systemTop(), contentRect.top);
            contentRect.right = Math.min(childInsets.systemRight(), contentRect.right);
            contentRect.bottom = Math.min(childInsets.systemBottom(), contentRect.bottom);
        }
        // Only the system insets are replaced, and the other parts of the wrapper are kept.
        return processed.replaceSystem(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
    }
}
