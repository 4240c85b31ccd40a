/*
 * Dialog cancel listener with an empty onCancel, so cancelling a dialog triggers no action.
 */
package app.image2;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
