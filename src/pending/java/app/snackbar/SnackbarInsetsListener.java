/*
 * Copies the bottom, left and right insets into the bar's m, n and o fields, calls its f method,
 * and returns the insets unchanged.
 */
package app.snackbar;

import app.compat.InsetsListener;
import app.compat.WindowInsetsData;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements InsetsListener {
    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // app.compat.InsetsListener
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        this.bar.m = insets.getBottomInset();
        this.bar.n = insets.getLeftInset();
        this.bar.o = insets.getRightInset();
        // This runs after all three fields are set, so it reads the new values together.
        this.bar.f();
        return insets;
    }
}
