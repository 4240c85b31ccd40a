/*
 * Opens the small profile of the commenter attached to a post row, navigating with the TagPosts
 * screen's own controller.
 */
package app.home.fragments;

import androidx.navigation.fragment.NavHostFragment;

import app.hilt.fragments.PostToSmallProfileAction;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A post row's comment avatar: the commenter's small profile, as the feed's (ResultHandler 4). Kind 1 is TagPosts.
 */
public final class PostStatusObserver implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public PostStatusObserver(BaseHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Comment comment = ((DisplayPost) obj).getComment();
        // A post without a comment, or a comment without a commentator, gives the tap no effect.
        User user = comment != null ? comment.getCommentator() : null;
        if (user != null) {
            // The fragment is cast to TagPosts whatever the kind, so it must be that screen.
            AppUtils.navigateWithAction(NavHostFragment.findNavController((TagPosts) fragment), new PostToSmallProfileAction(user.toUserDetails()));
        }
        // Returns Unit for the Kotlin function type.
        return Unit.INSTANCE;
    }
}
