/*
 * Runnable that reads the followers screen's binding when it runs, not when created, and calls the
 * list's f0 with argument 0.
 */
package app.ui.listeners;

import com.gardenor.app.ui.home.profile.followers.Followers;

import databinding.FollowersBinding;

public final class ScrollToTopTask implements Runnable {
   public final Followers followers;

   public ScrollToTopTask(Followers followers) {
      this.followers = followers;
   }

   @Override
   public final void run() {
      FollowersBinding binding = this.followers.binding;
      binding.list.f0(0);
   }
}
