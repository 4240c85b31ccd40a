// Piece of FragmentLambda.java (see WORKFLOW.md, 'Pieces A.2'): the modes 0, 1 and the default of FragmentLambda, whose targets
// (AddCaption, SearchResult, Feed, which sets its footer itself) are not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. The
// `return Unit.INSTANCE;` after the switch stands only while the switch has no default.

// imports
import app.feed.adapter.PostFeedAdapter;
import app.ui.listeners.FollowersAdapter;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.search.SearchResult;
import kotlin.Unit;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import ui.fragment.home.StationAdapter;

            case 0: { // AddCaption
                ((PostImageAdapter) ((AddCaption) fragment).imageAdapter.getValue()).submitList((List) obj);
                return Unit.INSTANCE;
            }
            case 1: { // SearchResult
                Boolean needsLoading = (Boolean) obj;
                if (needsLoading != null) {
                    SearchResult fragment = (SearchResult) this.fragment;
                    SearchResultType type = fragment.searchType;
                    // An unset search type maps to -1 and is ignored; buckets other than 1 to 3
                    // throw.
                    int bucket = type != null ? SearchResult.WhenMappings.$SwitchMap$com$baja$app$domain$model$SearchResultType[type.ordinal()] : -1;
                    if (bucket != -1) {
                        if (bucket == 1) ((PostFeedAdapter) fragment.postAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 2) ((StationAdapter) fragment.stationAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 3) ((FollowersAdapter) fragment.userAdapter.getValue()).setFooterVisible(needsLoading);
                        else throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            default: { // Feed
                Boolean adding = (Boolean) obj;
                if (adding != null) ((PostFeedAdapter) ((Feed) fragment).postAdapter.getValue()).setFooterVisible(adding);
                return Unit.INSTANCE;
            }
