/*
 * Reacts to load-status updates for two list screens by adjusting their loading indicators, picked
 * by kind: 1 takes a Pair whose first value is the status for StationRequests, and any other value
 * takes a bare status for UserStations. In both, ordinal 0 shows loading only while no items are
 * loaded, ordinal 1 clears the indicators, and any later ordinal clears them and calls
 * handleResponseStatus with a snackbar whose action is a DeferredRefresh for the same station id
 * and flag. Only the UserStations branch resets its status to null after handling.
 */
package ui.fragment.home;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.PlaylistsBindingBase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.util2.SnackbarAction;

import java.util.Collection;
import app.databinding.ListRefreshBinding;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import kotlin.Pair;


public final class StationStateObserver implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;
    public final String stationId;
    public final boolean flag;

    public StationStateObserver(BaseHomeFragment baseHomeFragment, String stationId, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
        this.stationId = stationId;
        this.flag = flag;
    }

    /**
     * kind must match the fragment's type and the argument's shape, or the casts throw
     * ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                Pair pair2 = (Pair) obj;
                // A null pair, or a null status inside it, is ignored and leaves the indicators as
                // they were.
                if (pair2 != null) {
                    ResponseStatus responseStatus2 = (ResponseStatus) pair2.getFirst();
                    if (responseStatus2 != null) {
                        int ordinal2 = responseStatus2.ordinal();
                        StationRequests stationRequests = (StationRequests) this.fragment;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                // Example: a status with ordinal 3 stops the pull spinner, hides
                                // the progress bar and passes the status on; the snackbar's
                                // DeferredRefresh kind 1 later asks for a first load only if the
                                // list is still empty then.
                                ListRefreshBinding listRefreshBinding = stationRequests.binding;
                                if (listRefreshBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Both indicators are cleared before handleResponseStatus, so
                                // error feedback shows with no indicator still running.
                                listRefreshBinding.refreshLayout.setRefreshing(false);
                                ListRefreshBinding listRefreshBinding2 = stationRequests.binding;
                                if (listRefreshBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding2.progressBar.setVisibility(View.GONE);
                                stationRequests.handleResponseStatus(responseStatus2, new SnackbarAction(2132018116, new DeferredRefresh(stationRequests, this.stationId, this.flag, 1)));
                            } else {
                                // Ordinal 1 hides both indicators and shows no snackbar.
                                ListRefreshBinding listRefreshBinding3 = stationRequests.binding;
                                if (listRefreshBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding3.refreshLayout.setRefreshing(false);
                                ListRefreshBinding listRefreshBinding4 = stationRequests.binding;
                                if (listRefreshBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding4.progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            // With items already listed, an ordinal-0 status leaves the list and
                            // indicators untouched.
                            Collection collection2 = stationRequests.getHomeViewModel().getStationRequests().getValue();
                            if (collection2 == null || collection2.isEmpty()) {
                                ListRefreshBinding listRefreshBinding5 = stationRequests.binding;
                                if (listRefreshBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // For an empty list the progress bar is shown and the pull spinner
                                // stopped, so one loading indicator is visible.
                                listRefreshBinding5.progressBar.setVisibility(View.VISIBLE);
                                ListRefreshBinding listRefreshBinding6 = stationRequests.binding;
                                if (listRefreshBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding6.refreshLayout.setRefreshing(false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // HomeViewModel.stationsStatus, as StationListUpdate sets it.
                ResponseStatus responseStatus = (ResponseStatus) obj;
                if (responseStatus != null) {
                    int ordinal = responseStatus.ordinal();
                    UserStations userStations = (UserStations) this.fragment;
                    // Same ordinal split as the requests branch, but this screen shows loading
                    // through its swipe spinner for ordinal 0 and clears its nested loading
                    // progress bar for the rest.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            PlaylistsBindingBase playlistsBindingBase = userStations.binding;
                            if (playlistsBindingBase == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playlistsBindingBase.loading.progressBar.setVisibility(View.GONE);
                            PlaylistsBindingBase playlistsBindingBase2 = userStations.binding;
                            if (playlistsBindingBase2 != null) {
                                playlistsBindingBase2.swipeRefresh.setRefreshing(false);
                                // DeferredRefresh kind 0 takes its UserStations branch; any kind
                                // other than 1 would do the same.
                                userStations.handleResponseStatus(responseStatus, new SnackbarAction(2132018116, new DeferredRefresh(userStations, this.stationId, this.flag, 0)));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            PlaylistsBindingBase playlistsBindingBase3 = userStations.binding;
                            if (playlistsBindingBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playlistsBindingBase3.swipeRefresh.setRefreshing(false);
                            PlaylistsBindingBase playlistsBindingBase4 = userStations.binding;
                            if (playlistsBindingBase4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playlistsBindingBase4.loading.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // Ordinal 0 with a null or empty station list starts the swipe spinner;
                        // with items present nothing changes.
                        Collection collection = userStations.getViewModel().getStations().getValue();
                        if (collection == null || collection.isEmpty()) {
                            PlaylistsBindingBase playlistsBindingBase5 = userStations.binding;
                            if (playlistsBindingBase5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SwipeRefreshLayout swipeRefreshLayout = playlistsBindingBase5.swipeRefresh;
                            if (!swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(true);
                            }
                        }
                    }
                    // Clearing it turns any later delivery of the stored value into null, which
                    // the null check above skips, so a handled status is not replayed.
                    userStations.getViewModel().getStationsStatus().setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
