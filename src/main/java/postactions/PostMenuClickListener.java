/*
 * Runs one edit choice from a post's menu, picked by the enum ordinal of menuAction, then closes
 * the sheet. Ordinal 0 opens the recording editor with the sheet's user and station details;
 * ordinal 1 opens the post editor. Both pass PostAddType.UPDATE and the post, so the target screen
 * edits it instead of adding a new one.
 */
package postactions;

import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.ui.home.post.actions.PostActionsArgs;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuClickListener implements View.OnClickListener {
    public final PostMenuActionType menuAction;
    public final PostActions postActions;
    public final DisplayPost post;

    public PostMenuClickListener(PostMenuActionType postMenuActionType, PostActions postActions, DisplayPost displayPost) {
        this.menuAction = postMenuActionType;
        this.postActions = postActions;
        this.post = displayPost;
    }

    @Override
    public final void onClick(View view) {
        int ordinal = this.menuAction.ordinal();
        PostActions postActions = this.postActions;
        DisplayPost displayPost = this.post;
        // Any other ordinal navigates nowhere but still reaches the dismiss below.
        switch (ordinal) {
            case 0:
                PostActionsArgs args = PostActionsArgs.Factory.fromBundle(postActions.requireArguments());
                PostActionsArgs otherArgs = PostActionsArgs.Factory.fromBundle(postActions.requireArguments());
                UserDetails userDetails = args.getUserDetails();
                // Throws if the sheet's arguments carry no user details, so the recording editor
                // is never opened without a user.
                Intrinsics.checkNotNull(userDetails);
                PostAddType postAddType = PostAddType.UPDATE;
                Uri uri = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                // The audio file is built from zero, empty strings and Uri.EMPTY; navigateSafe
                // performs the navigation through the sheet's controller.
                AppUtils.navigateSafe(NavHostFragment.findNavController(postActions), new EditRecordingDirections(userDetails, otherArgs.getStationDetails(), new AudioFile(0L, "", "", uri, "", 0, 0L, "", false), postAddType, displayPost));
                break;
            case 1:
                AppUtils.navigateSafe(NavHostFragment.findNavController(postActions), new EditPostDirections(PostAddType.UPDATE, displayPost));
                break;
        }
        // Dismissed after every branch, so the sheet closes whether or not a navigation happened.
        postActions.dismiss();
    }
}
