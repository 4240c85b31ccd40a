/*
 * Function callback that ignores its argument and asks the followers screen's home view model to
 * fetch connections for the stored follower id.
 */
package app.ui.listeners;

import com.gardenor.app.ui.home.profile.followers.Followers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowersRefreshAction implements Function1 {
   public final Followers followers;
   public final String followerId;

   public FollowersRefreshAction(Followers followers, String followerId) {
      this.followers = followers;
      this.followerId = followerId;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is never read, so any input, null included, triggers the same fetch with
      // flags false and true.
      this.followers.getHomeViewModel().fetchUserConnections(this.followerId, false, true);
      return Unit.INSTANCE;
   }
}
