/*
 * One-argument callback that reloads content for a post id, chosen by the id given at
 * construction. Id 0 fetches the post's comments through the All fragment's view model. Any other
 * id loads related posts through the RelatedPosts fragment's home view model. The Integer argument
 * is unboxed but not otherwise used.
 */
package app.ui.comments;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.player.related.RelatedPosts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {

    public final int $id;
    public final Fragment fragment;
    public final String postId;

    public ViewModelCallback(Fragment fragment, String postId, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.postId = postId;
    }

    @Override
    public final Object invoke(Object p1) {

        ((Integer) p1).intValue();

        // Both branches pass false as the second argument. The fragment is cast to the type that
        // matches the id.
        switch ($id) {
            case 0:
                ((All) fragment).getCommentsViewModel().fetchPostComments(postId, false);
                break;
            default:
                ((RelatedPosts) fragment).getHomeViewModel().loadRelatedPosts(postId, false);
                break;
        }

        return Unit.INSTANCE;
    }
}
