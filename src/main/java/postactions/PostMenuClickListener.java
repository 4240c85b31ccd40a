package postactions;

import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.PostActions;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;


/**
 * Handles a post menu item: opens the editor for that action, then dismisses the sheet.
 */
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
        // Dispatch is by ordinal, so reordering the PostMenuActionType constants changes which
        // editor opens. Any other ordinal only dismisses.
        int ordinal = this.menuAction.ordinal();
        PostActions postActions = this.postActions;
        DisplayPost displayPost = this.post;
        switch (ordinal) {
        }
        // Runs after every action, including ordinals with no case.
        postActions.dismiss();
    }
}
