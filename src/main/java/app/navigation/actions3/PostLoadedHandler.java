/*
 * Handles a loaded post: shows it as the adapter's only item, logs a content selection for it,
 * and, when a target comment id was passed in, navigates to the comments screen for that comment.
 * A null post is ignored.
 */
package app.navigation.actions3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.feed.adapter.PostFeedAdapter;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.ContentSelectLogger;
import kotlin.text.StringsKt;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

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
        if (post != null) {
            // Submitting a one-item list leaves this post as the adapter's only entry.
            this.fragment.adapter.getValue().submitList(CollectionsKt.listOf(post));
            String id = post.getPid().toString();
            Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
            ContentSelectLogger.INSTANCE.logSelectContent(id, post.getContent().getTitle(), "post");
            String commentId = this.commentId;
            // Null, empty and whitespace-only comment ids all skip the navigation.
            if (commentId != null && !StringsKt.isBlank(commentId)) {
                String postId = this.postId;
                // This is the postId passed in, not the loaded post's pid, and it must be non-null
                // once a comment id is present or this throws.
                Intrinsics.checkNotNullParameter(postId, "postId");
                CommentsNavigationAction action = new CommentsNavigationAction(postId, commentId, this.openReplies);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(this.fragment), action);
                // Removing both keys means later reads of the fragment's arguments no longer ask
                // to open this comment.
                this.fragment.requireArguments().remove("commentId");
                this.fragment.requireArguments().remove("openCommentReplies");
            }
        }
        return Unit.INSTANCE;
    }
}
