package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import app.databinding.LikedBinding;
import app.feed.adapter.PostFeedAdapter;
import app.feed.nav.ActionFeedToPostLikedBy;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.ListState;
import com.gardenor.app.utils.StringUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind to one of five callbacks, each casting fragment to the type that callback
 * needs, so a kind paired with the wrong fragment fails with ClassCastException.
 */
public final class HomeFragmentAction implements Function1 {
   public final int kind;
   public final Fragment fragment;

   public HomeFragmentAction(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         // Receives the liked posts list; a null list is submitted but leaves the container
         // visibility untouched.
         case 0: {
            List list = (List) p;
            Liked liked = (Liked) this.fragment;
            ((PostFeedAdapter) liked.adapter.getValue()).submitList(list, new PlaylistSearchRequest(0, liked));
            if (list != null) {
               if (!list.isEmpty()) {
                  // The cancel button is enabled only when the list is non-empty and the view
                  // model reports more pages.
                  if (liked.getViewModel().hasMorePages()) {
                     LikedBinding binding = liked.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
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
                  binding.listContainer.setVisibility(0);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            String query = (String) p;
            // Blank or null queries are ignored so they never replace the current query.
            if (query != null && !StringUtils.isBlank(query)) {
               ((UserPosts) this.fragment).getViewModel().updateQuery(query, false);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            String pid = (String) p;
            Intrinsics.checkNotNullParameter(pid, "pid");
            ActionFeedToPostLikedBy action = new ActionFeedToPostLikedBy(pid);
            AppUtils.navigateFromFragment((Feed) this.fragment, action);
            return Unit.INSTANCE;
         }
         case 3: {
            boolean booleanValue = (Boolean) p;
            ((RelatedPosts) this.fragment).getViewModel().setPullToRefreshEnabled(!booleanValue);
            return Unit.INSTANCE;
         }
         // Every kind other than 0 to 3 lands here and expects a Playlist fragment and a
         // ListState.
         default: {
            ListState listState = (ListState) p;
            Playlist playlist = (Playlist) this.fragment;
            playlist.getPlaylistViewModel().listState = listState;
            playlist.getPlaylistViewModel().loadPlaylist("playlist");
            return Unit.INSTANCE;
         }
      }
   }
}
