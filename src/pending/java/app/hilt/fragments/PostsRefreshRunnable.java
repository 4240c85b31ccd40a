/*
 * Runnable that dispatches on kind. Kind 0, for a UserPosts target, posts a scroll-to-top runnable
 * to the list view only when the view model's last refresh time counts as recent. Any other kind
 * treats the target as a logger object and calls into it with the shutdown timeout of its options.
 */
package app.hilt.fragments;

import app.databinding.AbstractDialogBinding;

import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PostsRefreshRunnable implements Runnable {
   public final int kind;
   /**
    * The target's type depends on kind: UserPosts for 0, and the logger object otherwise.
    */
   public final Object target;

   public PostsRefreshRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            UserPosts userPosts = (UserPosts) this.target;
            // When the last refresh does not count as recent, nothing scrolls.
            if (AppUtils.isRecentlyUpdated(userPosts.getViewModel().lastRefreshTime)) {
               AbstractDialogBinding binding = userPosts.binding;
               // A null binding throws UninitializedPropertyAccessException instead of skipping
               // the scroll.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               PostsScrollRunnable scroll = new PostsScrollRunnable(0, userPosts);
               // View.post queues the scroll on the view's message queue, so it runs after the
               // work already queued there.
               binding.listView.post(scroll);
            }
            return;
         }
         default: {
            io.sentry.logger.b_2 logger = (io.sentry.logger.b_2) this.target;
            logger.d.b(logger.a.getShutdownTimeoutMillis());
            return;
         }
      }
   }
}
