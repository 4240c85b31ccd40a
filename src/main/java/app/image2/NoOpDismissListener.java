/*
 * Dialog dismiss listener with an empty onDismiss; dismissing a dialog triggers nothing here.
 */
package app.image2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
