/*
 * Closes the comments dialog when the back key is released, except while the dialog's navigation
 * shows the reply screen; there it steps back one screen and leaves the dialog open.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.comments.CommentsContainer;

public final class CommentsKeyListener implements DialogInterface.OnKeyListener {
    public final CommentsContainer container;

    public CommentsKeyListener(CommentsContainer container) {
        this.container = container;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only react to the back key being released
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            // Returning false hands every other key, and the back key's press-down event, to the
            // dialog's default handling.
            return false;
        }

        CommentsContainer container = this.container;
        NavController nav = container.viewModel.getValue();
        NavBackStackEntry backStack = nav.getCurrentBackStackEntry();
        if (backStack != null) {
            // Only the reply destination is intercepted. A null back-stack entry or any other
            // destination falls through to dismiss, and either path returns true to consume the
            // event.
            if (backStack.getDestination().getId() == R.id.replyComment) {
                container.viewModel.getValue().navigateUp();
                return true;
            }
        }
        container.dismiss();
        return true;
    }
}
