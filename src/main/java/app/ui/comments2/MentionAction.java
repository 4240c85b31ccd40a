/*
 * Fills the replies screen's comment text with an @-mention of a comment's author when invoked.
 */
package app.ui.comments2;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.comments.CommentsViewModel;
import com.gardenor.app.ui.home.comments.replies.Replies;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MentionAction implements Function0 {
    public final Replies replies;
    public final Object comment;

    public MentionAction(final Replies replies, final Object comment) {
        this.replies = replies;
        this.comment = comment;
    }

    @Override public Object invoke() {
        final Replies replies = this.replies;
        final CommentsViewModel model = replies.getViewModel();
        final Object comment = this.comment;
        final StringBuilder builder = new StringBuilder("@");
        final User user = ((Comment)comment).getCommentator();
        // StringBuilder.append with a null Object appends the text null, so a comment with no
        // commentator yields @null, while username alex yields @alex.
        final java.lang.String mentionText = builder.append((Object)(user != null ? user.getUsername() : null)).toString();
        Intrinsics.checkNotNullParameter(mentionText, "body");
        // This replaces, rather than adds to, whatever text the view model held.
        model.getCommentText().setValue(mentionText);
        return Unit.INSTANCE;
    }
}
