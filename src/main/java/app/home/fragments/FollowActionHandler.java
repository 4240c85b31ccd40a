/*
 * Chooses, for each tapped user, between an immediate follow and a confirmation dialog, based on
 * isFollowing at tap time.
 */
package app.home.fragments;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import postactions.ReturnUnitFunction;

/**
 * The follow button of a row in a list of users (liked-by and the others that show FollowersAdapter): a user not
 * followed yet is followed at once; unfollowing asks first (ModelUpdateAction 0 unfollows on the confirmation),
 * both through the list's view model.
 */
public final class FollowActionHandler implements Function1 {
    public final Fragment fragment;
    public final HomeViewModel viewModel;

    public FollowActionHandler(Fragment fragment, HomeViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a User; anything else throws ClassCastException here.
        User user = (User) obj;
        if (user.isFollowing()) {
            // The dialog has an empty message: yes runs ModelUpdateAction, and no runs
            // ReturnUnitFunction.
            AppUtils.showFragmentAlertDialog(fragment, fragment.getString(R.string.unfollow_heading), "",
                    fragment.getString(R.string.yes), fragment.getString(R.string.no),
                    new ModelUpdateAction(viewModel, 0, user), new ReturnUnitFunction());
        } else {
            // Follows by username, not by id.
            viewModel.followUser(user.getUsername());
        }
        // Returns Unit because Kotlin callers use this as a function type that returns Unit.
        return Unit.INSTANCE;
    }
}
