/*
 * Single callback that dispatches on its kind field to act for the fragment it holds. Kind 2
 * navigates from a Feed with a liked-by action built from a post id. Kind 3 stores the inverse of
 * a Boolean as the ask-before-queue setting. Kind 4 toggles a related post's like in two view
 * models. Kind 5 navigates from RelatedPosts with a liked-by action. Any other kind does nothing,
 * and every call returns Unit.
 */
package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import app.feed.nav.ActionFeedToPostLikedBy;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.player.related.RelatedPostsToPostLikedBy;
import com.gardenor.app.utils.AppUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentAction implements Function1 {
   /**
    * Selects the branch of invoke and fixes which fragment subclass the fragment field is cast to,
    * so a mismatched pair throws ClassCastException only on the first call.
    */
   public final int kind;
   public final Fragment fragment;

   public HomeFragmentAction(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 2: {
            String pid = (String) p;
            // A null pid throws here, before any navigation.
            Intrinsics.checkNotNullParameter(pid, "pid");
            ActionFeedToPostLikedBy action = new ActionFeedToPostLikedBy(pid);
            AppUtils.navigateFromFragment((Feed) this.fragment, action);
            return Unit.INSTANCE;
         }
         // The add-to-queue dialog's negative answer on the related posts: its box decides whether it asks again.
         case 3: {
            // Unboxing a null argument throws NullPointerException; true is stored as false and
            // false as true.
            boolean booleanValue = (Boolean) p;
            ((RelatedPosts) this.fragment).getHomeViewModel().setAskBeforeQueue(!booleanValue);
            return Unit.INSTANCE;
         }
         // RelatedPosts' heart and likes count, as the feed's.
         case 4: {
            DisplayPost post = (DisplayPost) p;
            RelatedPosts relatedPosts = (RelatedPosts) this.fragment;
            // toggleLike receives the current liked flag, while the media view model is told its
            // opposite, the state after the toggle; the pid goes as is to one and as a String to
            // the other.
            relatedPosts.getHomeViewModel().toggleLike(post.getPid(), post.getLiked());
            relatedPosts.getMediaViewModel().updateLike(post.getPid().toString(), !post.getLiked(), false);
            return Unit.INSTANCE;
         }
         case 5:
            AppUtils.navigateFromFragment((RelatedPosts) this.fragment, new RelatedPostsToPostLikedBy((String) p));
            return Unit.INSTANCE;
      }
      // Kinds other than 2 to 5 reach this line without doing anything.
      return Unit.INSTANCE;
   }
}
