/*
 * Kotlin no-argument callback that asks the held bottom sheet to refresh its upload status, then
 * returns Unit.
 */
package app.home.listeners;



import com.gardenor.app.ui.home.post.actions.PostActions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedMeasureAction implements Function0 {
    public final int kind;
    public final BottomSheetDialogFragment target;

    public FeedMeasureAction(BottomSheetDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind value lands in the default branch. The target must be a PostActions, or the
        // cast throws ClassCastException.
        switch (kind) {
            default:
                ((PostActions) target).refreshUploadStatus();
                return Unit.INSTANCE;
        }
    }
}
