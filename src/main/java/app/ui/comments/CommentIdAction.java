/*
 * Deletes one comment when invoked, passing the stored comment's id to the fragment's comments
 * view model. It is given to the comment item sheet as its first callback.
 */
package app.ui.comments;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.all.All;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentIdAction implements Function0 {

    public final All fragment;
    public final Comment comment;

    public CommentIdAction(All fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {

        // The view model is looked up at invoke time, not at construction.
        fragment.getCommentsViewModel().deleteComment(comment.getCommentId());
        return Unit.INSTANCE;
    }
}
