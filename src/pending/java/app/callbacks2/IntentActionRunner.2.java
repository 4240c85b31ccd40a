// Piece of IntentActionRunner.java: kinds 0 and 1 of invoke()'s switch, for
// RouteConfig and Liked, which wait for what the build does not hold (see below). Each case goes back into the switch, with its imports,
// once its class comes into the build; then this file is deleted.
// What each kind lacks (compiled into IntentActionRunner against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: RouteConfig, held by no file. kind 1:
// com.gardenor.app.ui.home.profile.posts.Liked (pending).

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.Pair;

            /**
             * Kind 0 reads the text half of a RouteConfig's lazily parsed fragment. Kind 1 asks a
             * Liked screen's home view model to load posts.
             */
            case 0:
                /**
                 * getValue() runs the lazy parse on first use, and later calls reuse the same
                 * Pair.
                 */
                Pair pair = (Pair) ((Lazy) ((RouteConfig) this.user).parsedFragment).getValue();
                // Returns the text half of the parsed fragment, or null when there is none.
                return pair != null ? (String) pair.getSecond() : null;
            case 1:
                Liked liked = (Liked) this.user;
                Collection value = liked.getHomeViewModel().likedPostsLiveData.getValue();
                // With no liked posts loaded yet, the first flag is true; otherwise false.
                if (value == null || value.isEmpty()) {
                    // A null collection and an empty one are treated alike.
                    liked.getHomeViewModel().loadPosts(true, false);
                } else {
                    liked.getHomeViewModel().loadPosts(false, false);
                }
                break;
