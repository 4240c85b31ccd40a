/*
 * Runnable that, when AppUtils judges the home view model's followers timestamp recent, posts a
 * ScrollToTopTask to the followers list.
 */
package app.ui.listeners;

import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.utils.AppUtils;

import databinding.FollowersBinding;

public final class FollowersRefreshCheck implements Runnable {
   public final Followers followers;

   public FollowersRefreshCheck(Followers followers) {
      this.followers = followers;
   }

   @Override
   public final void run() {
      Followers followers = this.followers;
      if (AppUtils.isRecentlyUpdated(followers.getHomeViewModel().followersUpdatedAt)) {
         FollowersBinding binding = followers.binding;
         ScrollToTopTask scrollToTop = new ScrollToTopTask(followers);
         // Posting queues the task on the list's thread instead of running it inside this
         // runnable.
         binding.list.post(scrollToTop);
      }
   }
}
