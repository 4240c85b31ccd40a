// Piece of HomeFragmentAction.java: the kinds 0, 1 and other of
// HomeFragmentAction, whose targets (Liked, UserPosts, Playlist) wait for what the build does not hold (see below). Each case
// goes back into the switch of HomeFragmentAction.invoke with its screen, together with the imports it uses; then
// this file is deleted. The `return Unit.INSTANCE;` after the switch stands only while the switch has no default:
// it goes with the default's return.
// What each kind lacks (compiled into HomeFragmentAction against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: app.databinding.LikedBinding, held by no
// file; com.gardenor.app.ui.home.profile.posts.Liked (pending); PlaylistSearchRequest, held by no file. kind 1:
// com.gardenor.app.utils.ListState, held by no file; com.gardenor.app.utils.StringUtils, held by no file;
// UserPosts.getViewModel(). the default: com.gardenor.app.utils.ListState, held by no file;
// PlaylistViewmodel.listState; PlaylistViewmodel.loadPlaylist().

// imports
import app.databinding.LikedBinding;
import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.ListState;
import com.gardenor.app.utils.StringUtils;
import java.util.List;

         // Receives the liked posts list; a null list is submitted but leaves the container
         // visibility untouched.
         case 0: {
            // The list is passed to submitList even when it is null, together with a
            // PlaylistSearchRequest built from 0 and the fragment.
            List list = (List) p;
            Liked liked = (Liked) this.fragment;
            ((PostFeedAdapter) liked.adapter.getValue()).submitList(list, new PlaylistSearchRequest(0, liked));
            if (list != null) {
               if (!list.isEmpty()) {
                  // The cancel button is enabled only when the list is non-empty and the view
                  // model reports more pages.
                  if (liked.getViewModel().hasMorePages()) {
                     // This binding read and the one below are checked separately, so an unset
                     // binding throws before the list container is changed.
                     LikedBinding binding = liked.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // Once this case enables the button, it never disables it again, so a later
                     // list with no more pages leaves the button enabled.
                     binding.cancelButton.setEnabled(true);
                  }
                  LikedBinding binding = liked.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // 8 is View.GONE: a filled list hides the list container, while an empty one
                  // shows it with 0, View.VISIBLE.
                  binding.listContainer.setVisibility(8);
               } else {
                  LikedBinding binding = liked.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // An empty list shows the container with 0, which is View.VISIBLE, and skips the
                  // hasMorePages check entirely.
                  binding.listContainer.setVisibility(0);
               }
            }
            return Unit.INSTANCE;
         }
         /**
          * Kind 1 updates the query of UserPosts, passing the query untrimmed together with false.
          */
         case 1: {
            // A non-String value fails this cast with a ClassCastException before the blank check
            // runs.
            String query = (String) p;
            // Blank or null queries are ignored so they never replace the current query.
            if (query != null && !StringUtils.isBlank(query)) {
               ((UserPosts) this.fragment).getViewModel().updateQuery(query, false);
            }
            return Unit.INSTANCE;
         }
         // Every kind other than 0 to 3 lands here and expects a Playlist fragment and a
         // ListState.
         default: {
            // The cast accepts a null value, which is stored as the listState before loadPlaylist
            // runs.
            ListState listState = (ListState) p;
            Playlist playlist = (Playlist) this.fragment;
            // listState is set first, so it is already in place when loadPlaylist is called with
            // "playlist".
            playlist.getPlaylistViewModel().listState = listState;
            playlist.getPlaylistViewModel().loadPlaylist("playlist");
            return Unit.INSTANCE;
         }
