/*
 * Opens the post-upload screen when the station screen's view is clicked. It passes three things:
 * the signed-in user's details, the station data the home view model holds right now, and an
 * upload source picked by the subscribeOngoingShow flag.
 */
package app.navigation.actions2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.dto.ProfileDetails;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

public final class PostUploadClickListener implements View.OnClickListener {
    public final Station station;
    public final boolean subscribeOngoingShow;

    public PostUploadClickListener(Station instance, boolean z) {
        this.station = instance;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final void onClick(View view) {
        Station station = this.station;
        ProfileDetails profileDetails = station.getHomeViewModel10().getUserRepository().getPreferences().getProfile();
        // The stored profile must exist; a null profile throws here, before any navigation
        // happens.
        Intrinsics.checkNotNull(profileDetails);
        UserDetails userDetails = profileDetails.getUser();
        // true maps to USER_STATION, false to GENERAL_STATION.
        PostUploadSource source = this.subscribeOngoingShow ? PostUploadSource.USER_STATION : PostUploadSource.GENERAL_STATION;
        // This can be null if no station data has been published yet; the check below covers only
        // source and userDetails.
        StationData stationData = station.getHomeViewModel10().getStationData().getValue();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(userDetails, "userDetails");
        ActionStationToPostUpload actionStationToPostUpload = new ActionStationToPostUpload(source, stationData, userDetails);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(station), actionStationToPostUpload);
    }
}
