// Piece of IntentActionRunner.java (see WORKFLOW.md, 'Pieces A.2'): kinds 0 and 1 of invoke()'s switch, for
// RouteConfig and Liked, which are not in the build yet. Each case goes back into the switch, with its imports,
// once its class comes into the build; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.Pair;

            case 0:
                Pair pair = (Pair) ((Lazy) ((RouteConfig) this.user).parsedFragment).getValue();
                // Returns the text half of the parsed fragment, or null when there is none.
                return pair != null ? (String) pair.getSecond() : null;
            case 1:
                Liked liked = (Liked) this.user;
                Collection value = liked.getHomeViewModel().likedPostsLiveData.getValue();
                // With no liked posts loaded yet, the first flag is true; otherwise false.
                if (value == null || value.isEmpty()) {
                    liked.getHomeViewModel().loadPosts(true, false);
                } else {
                    liked.getHomeViewModel().loadPosts(false, false);
                }
                break;
