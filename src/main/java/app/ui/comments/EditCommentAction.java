/*
 * Switches the comments screen into edit mode for one comment. It first stores the comment as the
 * one being edited, then sets the text box mode to EDITING, both on the fragment's comments view
 * model.
 */
package app.ui.comments;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentTextBoxMode;
import com.gardenor.app.ui.home.comments.CommentsViewModel;
import com.gardenor.app.ui.home.comments.all.All;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditCommentAction implements Function0 {

    public final All fragment;
    public final Comment comment;

    public EditCommentAction(All fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {

        CommentsViewModel commentsViewModel = fragment.getCommentsViewModel();
        Comment comment = this.comment;
        Intrinsics.checkNotNullParameter(comment, "comment");
        // The comment is stored before the mode changes, so an observer reacting to EDITING can
        // already read which comment is being edited.
        commentsViewModel.getEditingComment().setValue(comment);
        commentsViewModel.getTextBoxMode().setValue(CommentTextBoxMode.EDITING);
        return Unit.INSTANCE;
    }
}
