/*
 * Puts the replies screen's comment box into editing mode for one comment when invoked as a
 * no-argument callback.
 */
package app.ui.comments2;

import kotlin.jvm.internal.Intrinsics;


import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentTextBoxMode;
import com.gardenor.app.ui.home.comments.CommentsViewModel;
import com.gardenor.app.ui.home.comments.replies.Replies;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReplyCommentAction implements Function0 {
    /**
     * invoke has only a default branch, so every kind value, including the 0 that
     * CommentActionHandler passes, runs the edit path.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ReplyCommentAction(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public Object invoke() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            default: { // 0
                // target must be a Replies fragment and argument a non-null Comment; otherwise the
                // cast or the null check throws.
                final CommentsViewModel model = ((Replies) target).getViewModel();
                final Comment comment = (Comment) argument;
                Intrinsics.checkNotNullParameter(comment, "comment");
                // The comment is stored before the mode changes to EDITING; EDIT_CANCEL in
                // CommentActionHandler resets both fields.
                model.getEditingComment().setValue(comment);
                model.getTextBoxMode().setValue(CommentTextBoxMode.EDITING);
                return Unit.INSTANCE;
            }
        }
    }
}
