// Piece of HomeFragmentTasks.java: the kind 2 of HomeFragmentTasks (invoke2 and its
// case), which waits for Saved (pending); kind 3 (SearchResult) is back in HomeFragmentTasks. The method and its case go
// back into HomeFragmentTasks with the imports they use; then this file is deleted.

// imports
import app.hilt.fragments.SavedToPostLikedByAction;
import com.gardenor.app.ui.home.profile.posts.Saved;
import java.util.List;

    /**
     * Kind 2 navigates from Saved with a post id. The switch casts the input to a String, and
     * invoke2 rejects a null id. The id is then wrapped in a SavedToPostLikedByAction and passed
     * with the fragment to navigateFromFragment, and Unit.INSTANCE is returned.
     */
    private Unit invoke2(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Saved saved = (Saved) target;
        SavedToPostLikedByAction directions;
        directions = new SavedToPostLikedByAction(pid);
        AppUtils.navigateFromFragment(saved, directions);
        return Unit.INSTANCE;
    }
    
            case 2:
                return invoke2((String) input);
