/*
 * Callback that dispatches on kind, each branch casting the fragment to a different screen. Kind 1
 * sets the footer of the UserPosts adapter. Kind 2 navigates from SearchResult with a post id.
 * Kind 3 hands an updated post to the Station view model. Every other kind shares a Feed post's
 * URL through the activity.
 */
package app.hilt.fragments;

import app.feed.adapter.PostFeedAdapter;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

import com.gardenor.app.ui.home.station.Station;
import androidx.fragment.app.FragmentActivity;


import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navigation2.SearchToPostLikedByAction;
import com.gardenor.app.ui.home.search.SearchResult;

public final class SavedPostAction implements Function1 {
   public final int kind;
   public final BaseHomeFragment fragment;

   public SavedPostAction(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 1: {
            Boolean footerVisible = (Boolean) p;
            // A null Boolean leaves the footer as it is.
            if (footerVisible != null) {
               ((UserPosts) this.fragment).postAdapter.getValue().setFooterVisible(footerVisible);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            DisplayPost post = (DisplayPost) p;
            // A null post is ignored.
            if (post != null) {
               Station station = (Station) this.fragment;
               // The station's post takes over the saved and like state of the updated one.
               station.getHomeViewModel10().updatePost(post);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            String pid = (String) p;
            // A null pid throws here instead of navigating.
            Intrinsics.checkNotNullParameter(pid, "pid");
            SearchToPostLikedByAction action = new SearchToPostLikedByAction(pid);
            AppUtils.navigateFromFragment((SearchResult) this.fragment, action);
            return Unit.INSTANCE;
         }
         default: {
            DisplayPost post = (DisplayPost) p;
            Intrinsics.checkNotNullParameter(post, "post");
            FragmentActivity activity = ((Feed) this.fragment).getActivity();
            // getActivity returns null once the fragment is detached, and sharing is then skipped
            // without notice.
            if (activity != null) {
               AppUtils.shareContent(activity, post.getShareUrl());
            }
            return Unit.INSTANCE;
         }
      }
   }
}
