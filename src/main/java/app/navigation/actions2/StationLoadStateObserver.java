/*
 * Maps a (ResponseStatus, value) pair to the station screen's pull-to-refresh spinner and favorite
 * button. On failure, it hands the status to the station's response handling with a retry snackbar
 * action. Only the first element of the pair is read. Every non-null pair ends with onLoadFinished
 * on the home view model, whatever the status; a null pair returns early and skips that call.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.StationScreenBinding;
import app.util2.SnackbarAction;

import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Pair;

public final class StationLoadStateObserver implements Function1 {
    public final Station station;
    public final String slug;
    public final boolean force;

    public StationLoadStateObserver(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        if (pair == null) {
            return Unit.INSTANCE;
        }
        ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
        Station station = this.station;
        // Cases go by enum ordinal. 0 may start the spinner, 1 stops it, and every other ordinal
        // takes the failure path.
        switch (responseStatus.ordinal()) {
            case 0: {
                // When posts are already present (a non-null, non-empty list), the ordinal 0 case
                // leaves the spinner and favorite button unchanged.
                Collection c2 = (Collection) station.getHomeViewModel10().getPosts().getValue();
                if (c2 != null && !c2.isEmpty()) {
                    break;
                }
                StationScreenBinding f24 = station.binding;
                if (f24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipeRefreshLayout = f24.swipeRefresh;
                // setRefreshing is called only when the layout is not already refreshing, so a
                // spinner that is already running is left alone.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                StationScreenBinding f25 = station.binding;
                if (f25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Favorite stays disabled here; StationDataObserver turns it back on when the
                // bound data is accessible.
                f25.favoriteButton.setEnabled(false);
                break;
            }
            case 1: {
                StationScreenBinding f26 = station.binding;
                if (f26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f26.swipeRefresh.setRefreshing(false);
                break;
            }
            default: {
                StationScreenBinding f2 = station.binding;
                if (f2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f2.swipeRefresh.setRefreshing(false);
                // After a failure, the favorite button is disabled only if the view model reports
                // the station as not subscribable; otherwise its state is kept.
                if (!station.getHomeViewModel10().isSubscribable()) {
                    StationScreenBinding f22 = station.binding;
                    if (f22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f22.favoriteButton.setEnabled(false);
                }
                Collection c = (Collection) station.getHomeViewModel10().getPosts().getValue();
                // Null or empty posts make nameText visible; a non-empty list leaves it unchanged.
                if (c == null || c.isEmpty()) {
                    StationScreenBinding f23 = station.binding;
                    if (f23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    f23.nameText.setVisibility(View.VISIBLE);
                }
                String slug = this.slug;
                boolean force = this.force;
                // The retry reloads with the constructor's slug and force flag, passing true,
                // false as the last two flags.
                StationRefreshAction stationRefreshAction = new StationRefreshAction(station, slug, force);
                station.handleResponseStatus(responseStatus, new SnackbarAction(R.string.retry, stationRefreshAction));
                break;
            }
        }
        // Runs after every status branch, including failures.
        station.getHomeViewModel10().onLoadFinished();
        return Unit.INSTANCE;
    }
}
