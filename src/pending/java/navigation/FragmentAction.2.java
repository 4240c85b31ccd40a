// Piece of FragmentAction.java: the kinds 1 of FragmentAction, whose targets
// (Saved) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentAction with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentAction against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: com.gardenor.app.ui.home.profile.posts.Saved
// (pending).

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;
import java.util.Collection;

            /**
             * Kind 1 reloads Saved's list through its HomeViewModel.
             */
            case 1:
                /**
                 * The cast throws ClassCastException if this kind is given a fragment other than
                 * Saved.
                 */
                Saved saved = (Saved) this.fragment;
                // An empty or not yet loaded list asks for a load with the first flag set, while a
                // list that already holds posts passes false.
                Collection collection = saved.getHomeViewModel().savedPosts.d();
                if (collection != null && !collection.isEmpty()) {
                    // The second argument is false on both paths; only the first depends on the
                    // list.
                    saved.getHomeViewModel().loadSavedPosts(false, false);
                } else {
                    saved.getHomeViewModel().loadSavedPosts(true, false);
                }
                /**
                 * Returning Unit.INSTANCE lets this case act as a Kotlin function returning Unit;
                 * it runs after either load call.
                 */
                return Unit.INSTANCE;
