package app.hilt.fragments;

import app.databinding.StationScreenBinding;
import app.navigation.actions2.StationDeferredTask;
import app.feed.adapter.PostFeedAdapter;


import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Dispatches one of several fragment callbacks by caseId; target must be of the type that case
 * casts to, or invoke throws ClassCastException.
 */
public final class HomeEventHandler implements Function1 {
    public final int caseId;
    public final Object target;

    public HomeEventHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case returns Unit so the handler can stand in for a Kotlin (T) -> Unit callback.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            default:
                List<DisplayPost> list = (List) obj;
                Station station = (Station) target;
                station.postAdapter.getValue().submitList(list, new StationDeferredTask(0, station));
                if (list != null) {
                    if (!list.isEmpty()) {
                        // Play-all is enabled only when the list has items and interaction is
                        // allowed; it is never disabled here.
                        if (station.getHomeViewModel().isInteractionEnabled()) {
                            StationScreenBinding stationScreenBinding = station.binding;
                            if (stationScreenBinding == null) {
                                // Reading binding after the view is gone throws here rather than
                                // returning null.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stationScreenBinding.favoriteButton.setEnabled(true);
                        }
                        StationScreenBinding stationScreenBinding2 = station.binding;
                        if (stationScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        stationScreenBinding2.nameText.setVisibility(8);
                    } else {
                        StationScreenBinding stationScreenBinding3 = station.binding;
                        if (stationScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        stationScreenBinding3.nameText.setVisibility(0);
                    }
                }
                return unit;
        }
    }
}
