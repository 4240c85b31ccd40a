// Piece of HomeUiLambda.java (see WORKFLOW.md, 'Pieces A.2'): the variants 0, 1, 2 and 4 (default) of HomeUiLambda,
// whose targets (Liked, UserPosts, SearchResult, Feed) are not in the build yet. Each case goes back into the switch of
// HomeUiLambda with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.SearchResultBinding;
import app.navigation.actions.ProfileToCommentsContainerAction;
import app.navigation.fragment.FragmentHelper;
import android.widget.TextView;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import java.util.List;
import state.ListState;
import ui.fragment.home.StationAdapter;
import text.StringUtils;

            case 0:
                ListState state = (ListState) obj;
                Liked liked = (Liked) this.fragment;
                // The state is stored before the section name is set, so anything reacting to
                // setSection sees the new list state.
                liked.getHomeViewModel().listState = state;
                liked.getHomeViewModel().setSection("liked");
                return Unit.INSTANCE;
            case 1:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                UUID postId = post.postId;
                AppUtils.navigateWithAction(FragmentHelper.navControllerOf((UserPosts) this.fragment), new ProfileToCommentsContainerAction(postId.toString()));
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                SearchResult searchResult = (SearchResult) this.fragment;
                ((StationAdapter) searchResult.stationAdapter.getValue()).submitList(list);
                if (list != null) {
                    SearchResultBinding binding = searchResult.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the empty message shows only when the
                    // list has no items.
                    int visibility = list.isEmpty() ? 0 : 8;
                    TextView textView = binding.emptyText;
                    textView.setVisibility(visibility);
                    textView.setText(AppUtils.getStringFromView(textView, 2132017417));
                }
                // hasResults is only ever set to true here; an empty or null list leaves any
                // earlier true in place.
                if (list != null && !list.isEmpty()) {
                    searchResult.getActivityViewModel().hasResults.k(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                DisplayPost feedPost = (DisplayPost) obj;
                // A null post is ignored; otherwise the post is updated before the current
                // playback post is cleared.
                if (feedPost != null) {
                    Feed feed = (Feed) this.fragment;
                    feed.getHomeViewModel().updatePost(feedPost);
                    feed.getPlaybackViewModel().setCurrentPost(null);
                }
                return Unit.INSTANCE;
