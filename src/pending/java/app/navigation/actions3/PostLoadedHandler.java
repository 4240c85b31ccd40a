package app.navigation.actions3;

import kotlin.jvm.internal.Intrinsics;
import app.db.util.CommentItemMapper;
import app.feed.adapter.PostFeedAdapter;
import kotlin.Unit;
import app.navigation.fragment.FragmentHelper;
import app.util2.ContentSelectLogger;
import text.StringUtils;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.Extensions;

import kotlin.jvm.functions.Function1;

/**
 * Shows a loaded post and, if a comment was requested, goes on to that comment.
 */
public final class PostLoadedHandler implements Function1 {
    public final SinglePost fragment;
    public final String commentId;
    public final String postId;
    public final boolean openReplies;

    public PostLoadedHandler(SinglePost fragment, String commentId, String postId, boolean openReplies) {
        this.fragment = fragment;
        this.commentId = commentId;
        this.postId = postId;
        this.openReplies = openReplies;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayPost post = (DisplayPost) obj;
        // A null post is ignored: the list is not updated and no navigation happens.
        if (post != null) {
            ((PostFeedAdapter) this.fragment.adapter.getValue()).submitList(CommentItemMapper.toItems(post));
            String id = post.postId.toString();
            Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
            ContentSelectLogger.logSelectContent(id, post.content.getText(), "post");
            String commentId = this.commentId;
            // A null or blank commentId skips navigation, so only a real comment id deep-links
            // into the comments screen.
            if (commentId != null && !StringUtils.isBlank(commentId)) {
                String postId = this.postId;
                // postId must be non-null here, even though the whole post was loaded.
                Intrinsics.checkNotNullParameter(postId, "postId");
                CommentsNavigationAction action = new CommentsNavigationAction(postId, commentId, this.openReplies);
                Extensions.navigateWithAction(FragmentHelper.getNavController(this.fragment), action);
                // Both keys are removed after navigating, so later readers of e0() find no pending
                // comment and do not open it again.
                this.fragment.e0().remove("commentId");
                this.fragment.e0().remove("openCommentReplies");
            }
        }
        return Unit.INSTANCE;
    }
}
