package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.profile.small.SmallProfile;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred action: kind 0 loads a user's posts (argument a username String); any other kind unfollows the user of
 * its UserDetails argument (SmallProfile's confirmation sheet).
 */
public final class ProfileLoadAction implements Function0 {
   public final int kind;
   public final Fragment fragment;
   public final Object argument;

   public ProfileLoadAction(Fragment fragment, Object argument, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((UserPosts) this.fragment).getHomeViewModel().loadUserPosts((String) this.argument, true, false);
            return Unit.INSTANCE;
         default: {
            HomeViewModel viewModel = ((SmallProfile) this.fragment).getViewModel();
            String username = ((UserDetails) this.argument).getUsername();
            // A user without a username throws here instead of unfollowing.
            Intrinsics.checkNotNull(username);
            viewModel.unfollowUser(username);
            return Unit.INSTANCE;
         }
      }
   }
}
