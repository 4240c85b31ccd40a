/*
 * Adds one custom accessibility action to a snackbar's view and handles it by calling the bar's a
 * method; every other action goes to the base delegate.
 */
package app.snackbar;

import app.compat.AccessibilityDelegateBase;
import app.compat.accessibility.NodeInfo;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // app.compat.AccessibilityDelegateBase
    public final void onInitializeNodeInfo(View view, NodeInfo nodeInfo) {
        // The platform delegate fills the node first, so the added action and the dismissable flag
        // are layered on its result.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.addAction(1048576);
        nodeInfo.info.setDismissable(true);
    }

    @Override // app.compat.AccessibilityDelegateBase
    public final boolean performAction(View view, int i, Bundle bundle) {
        // Only the same action code added in onInitializeNodeInfo is consumed here, with true
        // returned.
        if (i != 1048576) {
            return super.performAction(view, i, bundle);
        }
        this.bar.a();
        return true;
    }
}
