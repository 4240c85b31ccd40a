/*
 * Watches for a single comment, and the first time a non-null one arrives, shows only that comment
 * in the fragment's list. If asked to, it then navigates to that comment's replies. The fragment's
 * initialized flag is shared with EmptyStateHandler, which holds back full lists while a tap
 * interaction type is set and this flag is still false.
 */
package app.ui.comments;

import app.clicks.CommentListAdapter;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentPostedHandler implements Function1 {
    public final All fragment;
    public final boolean navigate;
    public final String animatedItemValue;

    public CommentPostedHandler(All fragment, boolean navigate, String animatedItemValue) {
        this.fragment = fragment;
        this.navigate = navigate;
        this.animatedItemValue = animatedItemValue;
    }

    @Override
    public final Object invoke(Object p1) {

        Comment comment = (Comment) p1;

        if (comment != null) {

            All fragment = this.fragment;

            // Only the first non-null comment takes this path, because later emissions find
            // initialized already true.
            if (!fragment.initialized) {

                fragment.commentsAdapter.getValue().submitList(CollectionsKt.listOf(comment));
                boolean navigate = this.navigate;

                if (navigate) {

                    String animatedInputValue = this.animatedItemValue;
                    // The comment and the animated item value travel together in the navigation
                    // action.
                    ActionAllCommentsToReplies action = new ActionAllCommentsToReplies(comment, animatedInputValue);
                    AppUtils.navigateWithAction(NavHostFragment.findNavController(fragment), action);
                }

                // The flag is set whether or not navigation happened. A null comment never reaches
                // this line, so a later non-null one can still take the path.
                fragment.initialized = true;
            }
        }

        return Unit.INSTANCE;
    }
}
