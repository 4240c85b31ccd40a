/*
 * Runnable that, when run, passes its stored position to the view pager's b method on the
 * container's binding. The binding is read at run time, so a binding replaced after construction
 * is the one used.
 */
package app.ui.listeners;

import com.gardenor.app.ui.home.profile.followers.FollowersContainer;

import databinding.FollowersContainerBinding;

public final class ViewPagerSelectTask implements Runnable {
   public final FollowersContainer container;
   public final int position;

   public ViewPagerSelectTask(FollowersContainer container, int position) {
      this.container = container;
      this.position = position;
   }

   @Override
   public final void run() {
      FollowersContainerBinding binding = this.container.binding;
      binding.viewPager.b(this.position);
   }
}
