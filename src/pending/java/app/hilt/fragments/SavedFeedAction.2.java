// Piece of SavedFeedAction.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of SavedFeedAction,
// whose targets (Saved) are not in the build yet. Each case goes back into the switch of
// SavedFeedAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;

         case 0: {
            ((Integer) p).getClass();
            ((Saved) this.fragment).getViewModel().loadSavedPosts(false, false);
            return Unit.INSTANCE;
         }
