// Piece of FragmentLambda.java: mode 1 of FragmentLambda, SearchResult's footer
// (modes 0, AddCaption's images, and the default, Feed's footer, are back). It needs ui.fragment.home.StationAdapter,
// held by no file, and SearchResult's searchType, stationAdapter, userAdapter and WhenMappings, which the build's
// SearchResult does not hold. The case goes back into the switch with the imports it uses; then this file is deleted.

// imports
import app.feed.adapter.PostFeedAdapter;
import app.ui.listeners.FollowersAdapter;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.search.SearchResult;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import ui.fragment.home.StationAdapter;

            case 1: { // SearchResult
                // A null value skips everything and still returns Unit, so every footer keeps its
                // current state.
                Boolean needsLoading = (Boolean) obj;
                if (needsLoading != null) {
                    SearchResult fragment = (SearchResult) this.fragment;
                    // searchType is read on each call, so the footer that changes follows the
                    // current result type.
                    SearchResultType type = fragment.searchType;
                    // An unset search type maps to -1 and is ignored; buckets other than 1 to 3
                    // throw.
                    int bucket = type != null ? SearchResult.WhenMappings.$SwitchMap$com$baja$app$domain$model$SearchResultType[type.ordinal()] : -1;
                    // For a type mapped to 2, only the station adapter's footer is set to the
                    // received flag; the post and user footers keep their last state.
                    if (bucket != -1) {
                        if (bucket == 1) ((PostFeedAdapter) fragment.postAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 2) ((StationAdapter) fragment.stationAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 3) ((FollowersAdapter) fragment.userAdapter.getValue()).setFooterVisible(needsLoading);
                        else throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
