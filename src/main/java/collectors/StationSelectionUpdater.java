/*
 * Kotlin one-argument function that merges a list of stations into the shared LiveData map of
 * record settings, keyed by station slug. It copies the current map, adds one entry per station
 * with the view model's record option and a false flag, and publishes an immutable copy, leaving
 * any entries from user profiles in place.
 */
package collectors;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.dto.LiveRecordSetting;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StationSelectionUpdater implements Function1 {

        public final MediatorLiveData<Map<String, LiveRecordSetting>> selections;
        public final HomeViewModel viewModel;

        public StationSelectionUpdater(MediatorLiveData<Map<String, LiveRecordSetting>> selections, HomeViewModel homeViewModel) {
            this.selections = selections;
            this.viewModel = homeViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            List<StationData> stations = (List<StationData>) obj;
            MutableLiveData<Map<String, LiveRecordSetting>> selectionsObserver = this.selections;
            Map settings = (Map) selectionsObserver.getValue();
            Map selections;

            if (settings != null) {
                selections = MapsKt.toMutableMap(settings);
            } else {
                // The map is null before its first set, so merging starts from an empty
                // insertion-ordered map.
                selections = new LinkedHashMap<>();
            }

            // If two stations share a slug, the later one wins. An empty list still republishes an
            // unchanged copy, which notifies observers.
            for (StationData station : stations) {
                String slug = station.getStationSlug();
                LiveRecordOption option = this.viewModel.getRecordOption(slug);
                LiveRecordSetting value = new LiveRecordSetting(station.getStationSlug(), station.getName(), station.getThumbnail(), false, option);
                selections.put(station.getStationSlug(), value);
            }
            // setValue must be called on the main thread.
            selectionsObserver.setValue(MapsKt.toMap(selections));
            return Unit.INSTANCE;
        }
    }
