package app.hilt.fragments;

import app.databinding.LoadingListBinding2;

import app.navigation.actions3.SmallProfileNavigationAction;
import app.replies.RepliesAdapter;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.comments.replies.Replies;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Dispatches on kind, and the fragment must match: 0 Liked, 1 Replies, and any other value
 * SinglePost.
 */
public final class FragmentResultHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentResultHandler(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null post id is ignored; otherwise the post is refreshed and the posts value
                // is reset to null.
                if (str != null) {
                    Liked liked = (Liked) baseHomeFragment;
                    liked.getHomeViewModel().updatePost(str);
                    liked.getPostsViewModel().k(null);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                Replies replies = (Replies) baseHomeFragment;
                ((RepliesAdapter) replies.adapter.getValue()).r(list);
                if (list.isEmpty()) {
                    LoadingListBinding2 loadingListBinding2 = replies.binding;
                    if (loadingListBinding2 != null) {
                        // Visibility 0 is VISIBLE and 8 is GONE: the empty text is shown only for
                        // an empty list.
                        loadingListBinding2.emptyText.setVisibility(0);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.m("binding");
                    throw null;
                }
                LoadingListBinding2 loadingListBinding22 = replies.binding;
                if (loadingListBinding22 != null) {
                    loadingListBinding22.emptyText.setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.m("binding");
                throw null;
            default:
                // Opens the small profile screen for the given user; a null user throws.
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.f(userDetails, "userDetails");
                AppUtils.navigateWithAction(K0.c_2.b((SinglePost) baseHomeFragment), new SmallProfileNavigationAction(userDetails));
                return Unit.INSTANCE;
        }
    }
}
