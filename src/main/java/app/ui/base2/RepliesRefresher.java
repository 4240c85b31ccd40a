package app.ui.base2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.replies.Replies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex 0 reports a join error for a HomeActivity; any other value deletes (from the replies) the
 * Comment payload.
 */
public final class RepliesRefresher implements Function0 {
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    public RepliesRefresher(Object owner, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (caseIndex) {
            default:
                ((Replies) owner).getViewModel().deleteComment(((Comment) payload).getCommentId());
                return Unit.INSTANCE;
        }
    }
}
