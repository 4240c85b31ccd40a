/*
 * Click listener whose mode picks one of two navigation moves. Mode 0 opens the library upgrade
 * screen from a Library, passing the user's creator status. Any other mode moves a
 * BecomeCreatorInfo screen on through its own nav controller. Each branch casts the target, so the
 * fragment type must match the mode.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.dto.UserAccount;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.ui.home.settings.library.Library;

public final class CreatorClickHandler implements View.OnClickListener {
    public final Fragment target;
    public final int mode;

    public CreatorClickHandler(int mode, Fragment fragment) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                // BecomeCreatorInfo reads the user's creator status, passed as the profile and the feed's actions do
                // (no stored account: NOT_APPLIED). ActionOnlyNavDirections hands out a new, empty bundle on each read,
                // so these directions hand on their own.
                UserAccount account = ((Library) this.target).getHomeViewModel().getCachedAccount();
                Bundle args = new Bundle();
                // The Serializable "status" argument is the cached account's status mapped through
                // AppUtils.creatorStatusOf. With no cached account it is NOT_APPLIED, so a user
                // with no stored account reaches the upgrade screen as NOT_APPLIED.
                args.putSerializable("status", account != null ? AppUtils.creatorStatusOf(account.getCreatorStatus()) : CreatorStatus.NOT_APPLIED);
                // The inline NavDirections pairs the action id with this one bundle, so every
                // getArguments call returns the same instance.
                NavDirections direction = new NavDirections() {
                    @Override public int getActionId() { return R.id.action_library_to_library_upgrade; }
                    @Override public Bundle getArguments() { return args; }
                };
                AppUtils.navigateFromFragment((Library) this.target, direction);
                return;
            default:
                ActionOnlyNavDirections actionDirection = new ActionOnlyNavDirections(R.id.action_becomeCreator_to_becomeCreatorInfo);
                BecomeCreatorInfo fragment = (BecomeCreatorInfo) this.target;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // is not inside a navigation host.
                NavController controller = NavHostFragment.findNavController(fragment);
                AppUtils.navigateWithAction(controller, actionDirection);
        }
    }
}
