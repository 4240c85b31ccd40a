// Piece of LoadAndVisibilityAction.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of LoadAndVisibilityAction,
// whose targets (UserPosts) are not in the build yet. Each case goes back into the switch of
// LoadAndVisibilityAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.UserPosts;

         // The page number is only null-checked by unboxing; its value is not used.
         case 0: {
            ((Integer) p).getClass();
            ((UserPosts) this.fragment).getViewModel().loadUserPosts(this.key, false, false);
            return Unit.INSTANCE;
         }
