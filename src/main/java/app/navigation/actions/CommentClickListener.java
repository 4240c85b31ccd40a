package app.navigation.actions;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;


/**
 * Click listener for several screens; kind sets the target type and the action.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CommentClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Navigates with a fixed action id through the profile's nav controller.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131362084);
                AppUtils.navigateWithAction(NavHostFragment.findNavController((Profile) obj), directions);
                return;
        }
    }
}
