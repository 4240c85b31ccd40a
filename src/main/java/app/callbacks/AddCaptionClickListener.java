/*
 * Handles a click on the caption screen by navigating from its AddCaption fragment to the edit
 * destination. It passes along the user details and station data captured at construction, plus
 * the openedFromLibrary flag read from the fragment's arguments.
 */
package app.callbacks;

import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.post.add.AddCaptionArgs;
import com.gardenor.app.utils.AppUtils;

public final class AddCaptionClickListener implements View.OnClickListener {
    public final UserDetails userDetails;
    public final StationData stationData;
    public final AddCaption fragment;

    public AddCaptionClickListener(UserDetails userDetails, StationData stationData, AddCaption fragment) {
        this.userDetails = userDetails;
        this.stationData = stationData;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read when the click happens, not in the constructor. requireArguments throws
        // IllegalStateException if the fragment has no arguments bundle.
        boolean openedFromLibrary = AddCaptionArgs.Factory.fromBundle(this.fragment.requireArguments()).getOpenedFromLibrary();
        UserDetails userDetails2 = this.userDetails;
        StationData station = this.stationData;
        AppUtils.navigateFromFragment(this.fragment, new AddCaptionToEditAction(userDetails2, station, openedFromLibrary));
    }
}
