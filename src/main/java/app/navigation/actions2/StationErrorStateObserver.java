/*
 * Reacts to a (ResponseStatus, value) pair by moving the station details area between loading and
 * loaded states. On any other status, it hands the status to the station's response handling along
 * with a retry snackbar action. Only the first element of the pair is read, and a null pair does
 * nothing. The retry action reloads using the slug and force flag given at construction.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import app.databinding.StationScreenBinding;
import app.util2.SnackbarAction;

import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Pair;

public final class StationErrorStateObserver implements Function1 {
    public final Station station;
    public final String slug;
    public final boolean force;

    public StationErrorStateObserver(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // Null pairs are ignored, and Unit is still returned.
        if (pair != null) {
            ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
            Station station = this.station;
            // Cases go by enum ordinal. 0 hides the details layout and shows the spinner, 1 only
            // hides the spinner, and every other ordinal takes the failure path.
            switch (responseStatus.ordinal()) {
                case 0: {
                    StationScreenBinding f22 = station.binding;
                    if (f22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f22.stationDetails.detailsLayout.setVisibility(View.GONE);
                    StationScreenBinding f23 = station.binding;
                    if (f23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f23.stationDetails.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    StationScreenBinding f2 = station.binding;
                    if (f2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f2.stationDetails.progressBar.setVisibility(View.GONE);
                    break;
                }
                default: {
                    StationScreenBinding f24 = station.binding;
                    if (f24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f24.stationDetails.progressBar.setVisibility(View.GONE);
                    // Posts are read as a Collection. Null or empty posts make nameText visible; a
                    // non-empty list leaves it unchanged.
                    Collection c = (Collection) station.getHomeViewModel10().getPosts().getValue();
                    if (c == null || c.isEmpty()) {
                        StationScreenBinding f25 = station.binding;
                        if (f25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        f25.nameText.setVisibility(View.VISIBLE);
                    }
                    String slug = this.slug;
                    boolean force = this.force;
                    // A new retry action is built for each failure. It calls loadStationData with
                    // the same slug and force flag, passing true, false as the last two flags.
                    StationRefreshAction stationRetryAction = new StationRefreshAction(station, slug, force);
                    // handleResponseStatus receives the failing status together with a snackbar
                    // action labeled R.string.retry.
                    station.handleResponseStatus(responseStatus, new SnackbarAction(R.string.retry, stationRetryAction));
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
