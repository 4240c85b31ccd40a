// Piece of UserResultObserver.java: its JoinedStations kind. JoinedStations is in the
// build in its own version, which observes its list and status itself: it holds no adapterLazy, and the kind names
// joined.LoadingStateHolder and joined.StationsCallback (src/pending) or the unidentified I0.z_2 retry and
// JoinedStations.WhenMappings. It goes back into the switch of UserResultObserver.invoke with them, together with the
// imports it uses; then this file is deleted.

// imports
import app.databinding.SwipeListBinding;
import android.view.View;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import joined.LoadingStateHolder;
import joined.StationsCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

            /**
             * Case 2 receives JoinedStations' station list, and a null list changes nothing.
             * Otherwise the list goes to the fragment's LoadingStateHolder adapter together with a
             * StationsCallback bound to the fragment. The empty title is then shown or hidden from
             * the view model's stations. An unset binding throws an uninitialized property error,
             * and the case always returns Unit.INSTANCE.
             */
            case 2: {
                List type2 = (List) object;
                if (type2 != null) {
                    /** @see JoinedStations**/
                    JoinedStations jS = (JoinedStations) fragment;
                    LoadingStateHolder homeAdapter = ((LoadingStateHolder) jS.adapterLazy.getValue());
                    // A new callback holding this fragment is built for every submitted list.
                    StationsCallback callback = new StationsCallback(jS);
                    homeAdapter.submitList(type2, callback);

                    // The empty title reads the view model's stations, not the list just
                    // submitted, so the two can briefly differ.
                    Collection list = (Collection) jS.getHomeViewModel().stations.d();
                    SwipeListBinding binding;
                    // For example, submitting three stations while the view model's stations are
                    // still empty or null shows the title.
                    if (list == null || list.isEmpty()) {
                        binding = jS.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.title.setVisibility(View.VISIBLE);
                    } else {
                        binding = jS.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.title.setVisibility(View.GONE);
                    }

                }
                return Unit.INSTANCE;
            }
