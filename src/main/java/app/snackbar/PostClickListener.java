/*
 * Maps a click to one of two actions using a target and an extra object. Kind 1 asks a
 * HomeActivity to send the REQUEST_LISTENER audience command and shows a short toast. Any other
 * kind shows an alert dialog for a DisplayPost inside PostActions, passing a kind 1
 * ProfileLambdaAction, which can delete the post and then navigates up, plus a ReturnUnitFunction.
 */
package app.snackbar;

import android.view.View;
import app.navigation.actions.ProfileLambdaAction;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.utils.AppUtils;
import postactions.ReturnUnitFunction;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.ui.home.HomeActivity;

public final class PostClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Unlike the other listeners, this constructor takes the target first and the kind second.
     */
    public PostClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 1:
                AudienceCommands audienceCommands = AudienceCommands.REQUEST_LISTENER;
                HomeActivity homeActivity = (HomeActivity) target;
                homeActivity.sendServiceCommand(audienceCommands, null);
                // The toast text is resolved through the ImageView's context, so for kind 1 the
                // extra must be an ImageView.
                String string = ((ImageView) extra).getContext().getString(2132017987);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showShortToast(homeActivity, string);
                return;
            default:
                DisplayPost displayPost = (DisplayPost) target;
                // For the default kind, the target must be a DisplayPost and the extra a
                // PostActions; the post's description becomes the dialog message.
                String message = displayPost.getDescription();
                PostActions postActions = (PostActions) extra;
                String title = postActions.getString(2132017356);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String confirmText = postActions.getString(2132018162);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                String cancelText = postActions.getString(2132017781);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                AppUtils.showFragmentAlertDialog(postActions, title, message, confirmText, cancelText, new ProfileLambdaAction(postActions, displayPost, 1), new ReturnUnitFunction());
                return;
        }
    }
}
