package app.home.fragments;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import postactions.ReturnUnitFunction;

/**
 * The follow button of a row in the liked-by list: a user not followed yet is followed at once; unfollowing asks
 * first (ModelUpdateAction 0 unfollows on the confirmation). Kind 0 is PostLikedBy.
 */
public final class FollowActionHandler implements Function1 {
    public final PostLikedBy fragment;
    public final int kind;

    public FollowActionHandler(PostLikedBy fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        if (user.isFollowing()) {
            AppUtils.showFragmentAlertDialog(fragment, fragment.getString(R.string.unfollow_heading), "",
                    fragment.getString(R.string.yes), fragment.getString(R.string.no),
                    new ModelUpdateAction(fragment, 0, user), new ReturnUnitFunction());
        } else {
            fragment.getViewModel().followUser(user.getUsername());
        }
        return Unit.INSTANCE;
    }
}
