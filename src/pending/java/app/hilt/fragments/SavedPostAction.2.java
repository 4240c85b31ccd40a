// Piece of SavedPostAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 2 of SavedPostAction,
// whose targets (Saved, SearchResult) are not in the build yet. Each case goes back into the
// switch of SavedPostAction.invoke with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.feed.adapter.PostFeedAdapter;
import app.navigation2.SearchToPostLikedByAction;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;

         case 0: {
            DisplayPost post = (DisplayPost) p;
            if (post != null) {
               Saved saved = (Saved) this.fragment;
               saved.getViewModel().updatePost(post);
               // Clearing the pending post after applying it keeps it from being applied again.
               saved.getHomeViewModel().setPendingPost(null);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            String pid = (String) p;
            Intrinsics.checkNotNullParameter(pid, "pid");
            SearchToPostLikedByAction action = new SearchToPostLikedByAction(pid);
            AppUtils.navigateFromFragment((SearchResult) this.fragment, action);
            return Unit.INSTANCE;
         }
