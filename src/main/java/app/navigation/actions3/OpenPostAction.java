/*
 * Navigates from a post to its comments screen, passing the post's id as a string.
 */
package app.navigation.actions3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

public final class OpenPostAction implements Function1 {
    public final SinglePost fragment;

    public OpenPostAction(SinglePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayPost post = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        String messageId = post.getPid().toString();
        Intrinsics.checkNotNullExpressionValue(messageId, "toString(...)");
        // A null comment id and a false replies flag mean no particular comment or reply thread is
        // targeted.
        CommentsNavigationAction action = new CommentsNavigationAction(messageId, null, false);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(this.fragment), action);
        return Unit.INSTANCE;
    }
}
