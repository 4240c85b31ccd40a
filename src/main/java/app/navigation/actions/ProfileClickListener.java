package app.navigation.actions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.profile.Profile;



/**
 * Click listener shared by several screens; kind sets the target type and the action.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((Profile) this.target).navigateUp();
                return;
        }
    }
}
