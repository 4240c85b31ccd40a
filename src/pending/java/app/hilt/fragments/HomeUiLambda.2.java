// Piece of HomeUiLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and default of HomeUiLambda, whose targets
// (Liked, Feed) are not in the build yet. Each case goes back into the switch of HomeUiLambda with its
// screen, together with the imports it uses; then this file is deleted. Kinds 2 (SearchResult) and 3 (Station) stand in
// HomeUiLambda.java; the `return Unit.INSTANCE;` after its switch stands only while the switch has no default.

// imports
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import state.ListState;

            case 0:
                ListState state = (ListState) obj;
                Liked liked = (Liked) this.fragment;
                // The state is stored before the section name is set, so anything reacting to
                // setSection sees the new list state.
                liked.getHomeViewModel().listState = state;
                liked.getHomeViewModel().setSection("liked");
                return Unit.INSTANCE;
            default:
                DisplayPost feedPost = (DisplayPost) obj;
                // A null post is ignored; otherwise the post is updated before the current
                // playback post is cleared.
                if (feedPost != null) {
                    Feed feed = (Feed) this.fragment;
                    feed.getHomeViewModel().updatePost(feedPost);
                    feed.getPlaybackViewModel().setCurrentPost(null);
                }
                return Unit.INSTANCE;
