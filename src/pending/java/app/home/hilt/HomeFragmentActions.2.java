// Piece of HomeFragmentActions.java: the kinds 0, 2 and 3 of HomeFragmentActions
// (invoke0, invoke2, invoke3 and their cases). Kind 2 waits for Saved (pending). OngoingPosts and UserPosts are in the
// build but lack what kinds 0 and 3 read: kind 0 OngoingPosts' postAdapter and binding (private, and a
// RecyclerSectionBinding, not RecyclerSectionBinding2); kind 3 UserPosts.getPostsViewModel(), held by no file. Each
// method and its case go back into HomeFragmentActions with the imports they use; then this file is deleted.

// imports
import app.databinding.RecyclerSectionBinding2;
import app.state.ListState;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import java.util.List;

    /**
     * Three handlers share the fragment field, and each casts it to the screen its kind expects;
     * the switch below picks one by kind and casts the single input to that handler's parameter
     * type. Kind 0 submits posts to OngoingPosts' adapter and sets its title's visibility. Kind 2
     * applies a Saved filter and then clears it. Kind 3 stores a list state on UserPosts' posts
     * view model and then loads posts with "users". Every handler returns Unit.INSTANCE.
     */
    private Unit invoke0(List<? extends DisplayPost> posts) {
        OngoingPosts ongoingPosts = (OngoingPosts) fragment;
        ((PostFeedAdapter) ongoingPosts.postAdapter.getValue()).submitList(posts);
        // The list is submitted before the binding is checked, so the adapter is already updated
        // when a missing binding throws.
        RecyclerSectionBinding2 binding = ongoingPosts.binding;
        // A missing binding, for example after the view is destroyed, raises an uninitialized
        // property error instead of a null dereference.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is hidden (8, GONE) while posts exist and shown (0, VISIBLE) when the list is
        // null or empty.
        int visibility = (posts != null
                && !posts.isEmpty()) ? ((int) 8) : (int) ((byte) 0);
        binding.titleText.setVisibility(visibility);
        return Unit.INSTANCE;
    }
    
    private Unit invoke2(String filterWith) {
        // A null filter leaves both view models untouched.
        if ((filterWith != null)) {
            Saved saved = (Saved) fragment;
            saved.getPostsViewModel().filterPosts(filterWith);
            // The filter is cleared after it has been applied, so the same value is not applied
            // twice.
            saved.getSavedViewModel().setFilter(null);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke3(ListState listState) {
        ((UserPosts) fragment).getPostsViewModel().listState = listState;
        ((UserPosts) fragment).getPostsViewModel().loadPosts("users");
        return Unit.INSTANCE;
    }

            case 0:
                /**
                 * The cast to a list does not check element types, so elements are only checked
                 * when they are read as DisplayPost.
                 */
                return invoke0((List<? extends DisplayPost>) input);
            case 2:
                return invoke2((String) input);
            case 3:
                return invoke3((ListState) input);
