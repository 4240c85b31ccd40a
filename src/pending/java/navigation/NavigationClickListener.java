package navigation;

import app.hilt.fragments.ActionSavedToProfile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;

import app.navigation.fragment.FragmentHelper;

import nav.ActionDirections;

import kotlin.Unit;

/**
 * Click handler for navigation, picked by kind; the fragment must match the type that kind casts
 * to.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public final int kind;

    public NavigationClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentHelper.findNavController((AudioRecorder) this.fragment).navigateBack();
                return;
            case 1:
                Saved saved = (Saved) this.fragment;
                // After going to the profile, the host activity is also switched to the home tab;
                // a detached fragment skips that step.
                AppUtils.navigateFromFragment(saved, new ActionSavedToProfile(0));
                Unit unit = Unit.INSTANCE;
                HomeActivity homeActivity = saved.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                    return;
                }
                return;
            case 2:
                StationActions stationActions = (StationActions) this.fragment;
                // Forces a null check on the fragment before it is used.
                stationActions.getClass();
                AppUtils.navigateWithAction(FragmentHelper.findNavController(stationActions), new ActionDirections(R.id.action_open_edit));
                return;
            default:
                FragmentHelper.findNavController((Invitation) this.fragment).navigateBack();
                return;
        }
    }
}
