package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener bound to a fragment, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)  navigate up
 *   1       (EditProfile) forward the click
 *   other   (Settings)    forward the click
 * </pre>
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the click action; any value other than 0 or 1 forwards the click to Settings.
     */
    public final int kind;
    public final BaseHomeFragment target;

    public ClickDispatcher(BaseHomeFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // AddCaption: navigate up
                // Navigates up from AddCaption with no check whether a previous destination
                // exists.
                NavController navController = FragmentKt.findNavController((AddCaption) target);
                navController.navigateUp();
                break;
            }
            case 1: { // EditProfile
                // Throws if the platform passes a null view.
                Intrinsics.checkNotNull(view);
                ((EditProfile) target).onViewClick(view);
                break;
            }
            default: { // Settings
                Intrinsics.checkNotNull(view);
                ((Settings) target).onSettingClick(view);
                break;
            }
        }
    }
}
