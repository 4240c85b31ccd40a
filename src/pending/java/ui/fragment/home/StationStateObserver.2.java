// Piece of StationStateObserver.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 (default) of StationStateObserver,
// whose targets (StationRequests) are not in the build yet. Each case goes back into the switch of
// StationStateObserver with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.ListRefreshBinding;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import kotlin.Pair;

            case 1:
                // Unlike the stations branch, the requests branch leaves its state untouched after
                // handling.
                Pair pair2 = (Pair) obj;
                if (pair2 != null) {
                    ResponseStatus responseStatus2 = (ResponseStatus) pair2.a;
                    if (responseStatus2 != null) {
                        int ordinal2 = responseStatus2.ordinal();
                        StationRequests stationRequests = (StationRequests) this.fragment;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                ListRefreshBinding listRefreshBinding = stationRequests.binding;
                                if (listRefreshBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding.refreshLayout.setRefreshing(false);
                                ListRefreshBinding listRefreshBinding2 = stationRequests.binding;
                                if (listRefreshBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding2.progressBar.setVisibility(8);
                                // Retry reloads requests with the same station and flag through
                                // the deferred refresh.
                                BaseHomeFragment.handleResponseStatus(stationRequests, responseStatus2, new SnackbarAction(2132018116, new DeferredRefresh(stationRequests, this.stationId, this.flag, 1)), null, 12);
                            } else {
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
                                listRefreshBinding4.progressBar.setVisibility(8);
                            }
                        } else {
                            // With no requests yet, the full progress bar is shown instead of the
                            // swipe indicator.
                            Collection collection2 = stationRequests.getHomeViewModel().requests.d();
                            if (collection2 == null || collection2.isEmpty()) {
                                ListRefreshBinding listRefreshBinding5 = stationRequests.binding;
                                if (listRefreshBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listRefreshBinding5.progressBar.setVisibility(0);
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
