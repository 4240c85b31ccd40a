// Piece of SavedFeedAction.java: the kind 0 of SavedFeedAction,
// whose targets (Saved) wait for what the build does not hold (see below). Each case goes back into the switch of
// SavedFeedAction with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into SavedFeedAction against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: com.gardenor.app.ui.home.profile.posts.Saved
// (pending).

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;

         /**
          * Handles an Integer callback for the Saved screen by asking its view model to load saved
          * posts with both flags false. The integer is only null-checked and its value is ignored.
          */
         case 0: {
            ((Integer) p).getClass();
            ((Saved) this.fragment).getViewModel().loadSavedPosts(false, false);
            return Unit.INSTANCE;
         }
