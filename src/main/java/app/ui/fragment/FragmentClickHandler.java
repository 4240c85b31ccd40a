/*
 * Click listener that either opens the store sheet from a Library (mode 0) or hands the clicked
 * view to an EditStation's field-edit handler (any other mode).
 */
package app.ui.fragment;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;


import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.station.edit.EditStation;

public final class FragmentClickHandler implements View.OnClickListener {
    public final BaseHomeFragment target;
    public final int mode;

    public FragmentClickHandler(BaseHomeFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_library_to_bajaStoreSheet);
                // Mode 0 needs a Library target; any other fragment type fails this cast with
                // ClassCastException.
                AppUtils.navigateFromFragment((Library) this.target, direction);
                return;
            default:
                EditStation editStation = (EditStation) this.target;
                // The clicked view must be non-null, because the edit handler receives the view
                // itself.
                Intrinsics.checkNotNull(v);
                editStation.onEditFieldClick(v);
        }
    }
}
