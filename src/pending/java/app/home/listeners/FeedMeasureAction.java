package app.home.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Measures or refreshes its target depending on kind: 0 returns the home bottom view height, any
 * other value refreshes the target as PostActions.
 */
public final class FeedMeasureAction implements Function0 {
    public final int kind;
    public final BottomSheetDialogFragment target;

    public FeedMeasureAction(BottomSheetDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each kind expects a different target type, so a mismatched kind and target throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                // Height of the activity's bottom view, or 0 when it is not available
                FragmentActivity host = ((FeedActionLive) target).s();
                HomeActivity homeActivity = host instanceof HomeActivity ? (HomeActivity) host : null;
                View bottomView;
                int height;
                if (homeActivity != null && (bottomView = homeActivity.getBinding().bottomNav) != null) {
                    height = bottomView.getHeight();
                } else {
                    height = 0;
                }
                // Boxed to Integer; callers receive 0 when the host is not a HomeActivity or the
                // view is absent.
                return height;
            }
            default:
                ((PostActions) target).refresh();
                return Unit.INSTANCE;
        }
    }
}
