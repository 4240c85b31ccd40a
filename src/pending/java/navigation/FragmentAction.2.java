// Piece of FragmentAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of FragmentAction, whose targets
// (Saved) are not in the build yet. Each case goes back into the switch of FragmentAction with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;
import java.util.Collection;

            case 1:
                Saved saved = (Saved) this.fragment;
                // An empty or not yet loaded list asks for a load with the first flag set, while a
                // list that already holds posts passes false.
                Collection collection = saved.getHomeViewModel().savedPosts.d();
                if (collection != null && !collection.isEmpty()) {
                    saved.getHomeViewModel().loadSavedPosts(false, false);
                } else {
                    saved.getHomeViewModel().loadSavedPosts(true, false);
                }
                return Unit.INSTANCE;
