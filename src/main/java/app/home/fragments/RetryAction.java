/*
 * Keeps the liked-by screen and the post id from when the snackbar was built; on retry it asks
 * that screen's view model for the likes of that post again.
 */
package app.home.fragments;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of the liked-by list's error snackbar: loads the post's likers again from the first page.
 */
public final class RetryAction implements Function0 {
    public final PostLikedBy owner;
    public final String postId;

    public RetryAction(PostLikedBy owner, String postId) {
        this.owner = owner;
        this.postId = postId;
    }

    @Override
    public final Object invoke() {
        owner.getViewModel().loadPostLikes(postId, true);
        return Unit.INSTANCE;
    }
}
