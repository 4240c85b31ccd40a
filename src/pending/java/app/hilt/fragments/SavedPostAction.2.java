// Piece of SavedPostAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 to 3 of SavedPostAction,
// whose targets (Saved, UserPosts, SearchResult, Station) are not in the build yet. Each case goes back into the
// switch of SavedPostAction.invoke with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.feed.adapter.PostFeedAdapter;
import app.navigation2.SearchToPostLikedByAction;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.ListUtils;
import java.util.ArrayList;
import java.util.List;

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
         case 1: {
            Boolean footerVisible = (Boolean) p;
            if (footerVisible != null) {
               ((PostFeedAdapter) ((UserPosts) this.fragment).postAdapter.getValue()).setFooterVisible(footerVisible);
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
         case 3: {
            DisplayPost post = (DisplayPost) p;
            if (post != null) {
               Station station = (Station) this.fragment;
               // Replaces the station's post list with a copy where only the matching post is
               // changed.
               androidx.lifecycle.n_2 posts = station.getViewModel().posts;
               Iterable iterable = (List) posts.d();
               ArrayList list;
               if (iterable != null) {
                  list = new ArrayList<>(ListUtils.listCapacity(iterable, 10));
                  for (DisplayPost item : (Iterable<DisplayPost>) iterable) {
                     // the matching post takes over the saved and like state of the updated one
                     if (Intrinsics.areEqual(item.postId, post.postId)) {
                        item = DisplayPost.copy(item, post.isSaved, 0, null, null, false, post.isLiked, post.likesCount, false,
                              false, 268238839);
                     }
                     list.add(item);
                  }
               } else {
                  // A null current list stays null.
                  list = null;
               }
               // Publishing a new list rather than mutating the old one lets observers see the
               // change.
               posts.k(list);
               station.getHomeViewModel().setPendingPost(null);
            }
            return Unit.INSTANCE;
         }
