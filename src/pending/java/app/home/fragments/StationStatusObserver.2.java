// Piece of StationStatusObserver.java: its JoinedStations kind. JoinedStations is in
// the build in its own version, which observes its list and status itself: it holds no adapterLazy, and the kind names
// joined.LoadingStateHolder and joined.StationsCallback (src/pending) or the unidentified I0.z_2 retry and
// JoinedStations.WhenMappings. It goes back into the switch of StationStatusObserver.invoke with them, together with
// the imports it uses; then this file is deleted.

// imports
import app.databinding.SwipeListBinding;
import app.util2.SnackbarAction;
import android.view.View;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

            /**
             * Case 2 maps JoinedStations' ResponseStatus through the WhenMappings table and drives
             * the swipe list from the result. One mapped value starts the refresh spinner and
             * another stops it. Every other status goes to handleResponseStatus with a retry
             * snackbar; the spinner is then stopped, and the empty title follows the view model's
             * cached stations. The binding is read again before each use, and an unset binding
             * throws an uninitialized property error. The case always returns Unit.INSTANCE.
             */
            case 2: {
                ResponseStatus status = (ResponseStatus) object;
                // A null status maps to -1 and reaches default, where checkNotNull throws.
                int statusIndex = status == null ? -1 : JoinedStations.WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()];
                JoinedStations joinedStations = (JoinedStations) fragment;
                switch (statusIndex) {
                    case 1: {
                        // The d() result of stations must be a Collection or null, or the cast
                        // throws.
                        Collection list = (Collection) joinedStations.getHomeViewModel().stations.d();

                        // The pull-to-refresh spinner shows only for an empty list, so background
                        // reloads stay silent.
                        if (list == null || list.isEmpty()) {
                            SwipeListBinding binding = joinedStations.binding;
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.refreshLayout.setRefreshing(true);
                        }

                        break;
                    }
                    case 2: {
                        SwipeListBinding binding = joinedStations.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Mapped value 2 only stops the spinner and leaves the empty title as it
                        // was.
                        binding.refreshLayout.setRefreshing(false);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNull(status);
                        // handleResponseStatus is called statically with the fragment first; the
                        // SnackbarAction pairs a string resource with an I0.z_2 built from 3 and
                        // this fragment.
                        BaseHomeFragment.handleResponseStatus(
                                joinedStations,
                                status,
                                new SnackbarAction(
                                        2132018116,
                                        new I0.z_2(3, joinedStations)
                                ),
                                null,
                                12
                        );
                        SwipeListBinding binding = joinedStations.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The spinner is stopped after the status is handled, so a refresh started
                        // by mapped value 1 does not keep spinning after an error.
                        binding.refreshLayout.setRefreshing(false);

                        // For example, an error with five cached stations hides the title, and an
                        // error with none shows it.
                        Collection list = (Collection) joinedStations.getHomeViewModel().stations.d();
                        SwipeListBinding binding2;
                        // After an error the empty title shows only when no cached stations
                        // remain.
                        if (list != null && !list.isEmpty()) {
                            binding2 = joinedStations.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.title.setVisibility(View.GONE);
                        } else {
                            binding2 = joinedStations.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.title.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }

