/*
 * Handles a tap on the delete control of a post-actions sheet. When confirmDelete is set it asks
 * first through an alert dialog built from three string resources; otherwise it calls
 * refreshUploadStatus on the sheet straight away. The dialog gets a FeedMeasureAction bound to the
 * sheet and a ReturnUnitFunction that does nothing.
 */
package postactions;

import android.view.View;

import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.home.listeners.FeedMeasureAction;

public final class DeletePostClickListener implements View.OnClickListener {
    public final boolean confirmDelete;
    public final PostActions postActions;

    public DeletePostClickListener(boolean confirmDelete, PostActions postActions) {
        this.confirmDelete = confirmDelete;
        this.postActions = postActions;
    }

    @Override
    public final void onClick(View view) {
        PostActions postActions = this.postActions;
        // Each lookup is checked by the Kotlin intrinsics, which throw if getString returns null,
        // before the dialog is shown.
        if (this.confirmDelete) {
            String titleText = postActions.getString(2132017976);
            Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
            String confirmText = postActions.getString(2132018162);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
            String cancelText = postActions.getString(2132017781);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
            // The message is empty, so the dialog shows only the title and two buttons; the return
            // keeps the direct call below from also running.
            AppUtils.showFragmentAlertDialog(postActions, titleText, "", confirmText, cancelText, new FeedMeasureAction(postActions, 1), new ReturnUnitFunction());
            return;
        }
        postActions.refreshUploadStatus();
    }
}
