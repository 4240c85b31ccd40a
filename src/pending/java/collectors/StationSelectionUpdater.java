package collectors;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.dto.LiveRecordSetting;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges every station into the selection map keyed by slug; an empty list just republishes the
 * existing map.
 */
public final class StationSelectionUpdater implements Function1 {

        public final z0.m_2 selections;
        public final HomeViewModel viewModel;

        public StationSelectionUpdater(z0.m_2 selections, HomeViewModel homeViewModel) {
            this.selections = selections;
            this.viewModel = homeViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            List<StationData> stations = (List<StationData>) obj;
            androidx.lifecycle.n_2 selectionsObserver = this.selections;
            Map settings = (Map) selectionsObserver.d();
            Map selections;

            // Works on a copy so observers always receive a new map instance.
            if (settings != null) {
                selections = kotlin.collections.a_2.m(settings);
            } else {
                selections = new LinkedHashMap<>();
            }

            for (StationData station : stations) {
                String slug = station.getSlug();
                LiveRecordOption option = this.viewModel.getRecordOption(slug);
                LiveRecordSetting value = new LiveRecordSetting(station.getSlug(), station.getName(), station.getThumbnail(), false, option);
                // A slug already present is replaced, so later stations with the same slug win.
                selections.put(station.getSlug(), value);
            }
            selectionsObserver.k(kotlin.collections.a_2.k(selections));
            return Unit.INSTANCE;
        }
    }
