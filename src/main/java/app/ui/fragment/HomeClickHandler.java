/*
 * Two-way click listener: mode 1 hands the clicked view to an EditStation's field-edit handler,
 * and mode 0 or any other value opens library notifications from a Library.
 */
package app.ui.fragment;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;


import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.ui.home.station.edit.EditStation;
import kotlin.jvm.internal.Intrinsics;


public final class HomeClickHandler implements View.OnClickListener {
    public final BaseHomeFragment target;
    public final int mode;

    public HomeClickHandler(BaseHomeFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNull(v);
                ((EditStation) this.target).onEditFieldClick(v);
                return;
            // Unknown mode values also land here, so they need a Library target as well.
            default: // case 0
                ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_library_to_library_notification);
                AppUtils.navigateFromFragment((Library) this.target, direction);
                return;
        }
    }
}
