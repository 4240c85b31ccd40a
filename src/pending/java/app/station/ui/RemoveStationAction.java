/*
 * Function run to remove a station. It asks the home view model to remove the station by slug and
 * channel-or-playlist flag. It then rebuilds the view model's joinedStations list without that
 * station, stores it back, and returns Unit.
 */
package app.station.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.n_2;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class RemoveStationAction implements Function0 {

    public final JoinedStations station;
    public final StationData stationData;

    public RemoveStationAction(JoinedStations station, StationData stationData) {
        this.station = station;
        this.stationData = stationData;
    }


    @Override
    public final Object invoke() {
        // The view model's removeStation call comes first. The list update below uses the same
        // slug and flag values, read again from stationData.
        station.getHomeViewModel().removeStation(stationData.getSlug(), stationData.isChannelOrPlaylist());
        HomeViewModel viewModel = station.getHomeViewModel();
        String slug = stationData.getSlug();
        boolean channelOrPlaylist = stationData.isChannelOrPlaylist();
        n_2 joinedStations = viewModel.joinedStations;
        // A null current value is treated as an empty list, so in that case an empty list is
        // stored back.
        List<StationData> current = (List<StationData>) joinedStations.d();
        List<StationData> source = current == null ? new ArrayList<>() : current;
        // Keep every station except the one that was removed.
        ArrayList<StationData> remaining = new ArrayList<>();
        // Example: with entries (a, false), (a, true) and (b, false), removing (a, false) leaves
        // (a, true) and (b, false). Every matching duplicate is dropped, not only the first.
        for (StationData data : source) {
            // An entry is dropped only when Intrinsics.areEqual holds for the slugs and the channel-or-playlist
            // flags match.
            if (Intrinsics.areEqual(data.getSlug(), slug) && data.isChannelOrPlaylist() == channelOrPlaylist) {
                continue;
            }
            remaining.add(data);
        }
        // A new list is passed to k rather than the old one being changed in place, so the
        // previous list object is left as it was.
        joinedStations.k(remaining);
        return Unit.INSTANCE;
    }
}
