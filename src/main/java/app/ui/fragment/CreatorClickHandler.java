package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo;
import com.gardenor.app.utils.AppUtils;

/**
 * Mode 0 goes from Library to upgrade. Any other mode expects a BecomeCreatorInfo fragment and
 * uses its nav controller.
 */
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
            // Mode 0, Library's, waits in CreatorClickHandler.2.java.
            default:
                ActionOnlyNavDirections actionDirection = new ActionOnlyNavDirections(R.id.action_becomeCreator_to_becomeCreatorInfo);
                BecomeCreatorInfo fragment = (BecomeCreatorInfo) this.target;
                // Fails on a null fragment before looking up navigation.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                NavController controller = NavHostFragment.findNavController(fragment);
                AppUtils.navigateWithAction(controller, actionDirection);
        }
    }
}
