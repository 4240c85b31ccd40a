/*
 * Zero-argument callback that, when invoked, asks the following screen's view model to unfollow
 * the bound user by username and returns Unit.
 */
package app.ui.listeners;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.followers.Following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowAction implements Function0 {
   public final Following fragment;
   public final User user;

   public FollowAction(Following following, User user) {
      this.fragment = following;
      this.user = user;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      this.fragment.getViewModel().unfollowUser(this.user.getUsername());
      return Unit.INSTANCE;
   }
}
