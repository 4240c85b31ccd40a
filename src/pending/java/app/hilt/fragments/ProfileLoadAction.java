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
 * Deferred load; argument is a username String for kind 0 and a UserDetails for any other kind.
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
            ((UserPosts) this.fragment).getViewModel().loadUserPosts((String) this.argument, true, false);
            return Unit.INSTANCE;
         default: {
            HomeViewModel viewModel = ((SmallProfile) this.fragment).getViewModel();
            String username = ((UserDetails) this.argument).getUsername();
            // A user without a username throws here instead of loading.
            Intrinsics.checkNotNull(username);
            viewModel.loadProfile(username);
            return Unit.INSTANCE;
         }
      }
   }
}
