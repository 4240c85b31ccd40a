/*
 * Close callback for the unsubscribe sheet. invoke makes the same view model call, with the same
 * arguments, as SubscribeAction. It may then leave the station screen through the back-stack step,
 * and it returns Unit.
 */
package app.nav.args;

import kotlin.jvm.functions.Function0;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.small.SmallStation;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class UnsubscribeAction implements Function0 {
    public final SmallStation station;
    public final StationData data;
    public final boolean notify;

    public UnsubscribeAction(SmallStation smallStation, StationData stationData, boolean notify) {
        this.station = smallStation;
        this.data = stationData;
        this.notify = notify;
    }

    @Override
    public final Object invoke() {
        SmallStation smallStation = this.station;
        HomeViewModel viewModel = smallStation.getViewModel();
        // Uses the StationData captured when the listener fired, not a fresh read, so the slug and
        // the accessibility check both reflect click time.
        StationData stationData = this.data;
        viewModel.subscribe(stationData.getStationSlug(), this.notify, false);
        // The call through NavHostFragment.findNavController runs only after the change is sent, and only when the station
        // is not fully accessible.
        if (!stationData.isFullyAccessible()) {
            NavHostFragment.findNavController(smallStation).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
