/*
 * Reloads the replies of one held comment each time it is invoked as a one-argument callback.
 */
package app.ui.comments2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.replies.Replies;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CommentRefreshCallback implements Function1 {
    public final Replies replies;
    public final Comment comment;

    public CommentRefreshCallback(final Replies replies, final Comment comment) {
        this.replies = replies;
        this.comment = comment;
    }

    /**
     * The Integer argument only passes a cast and a null check and is otherwise ignored; the
     * refetch always passes false as its second argument.
     */
    @Override public Object invoke(final Object value) {
        ((Integer) value).getClass();
        replies.getViewModel().fetchCommentReplies(comment.getCommentId(), false);
        return Unit.INSTANCE;
    }
}
