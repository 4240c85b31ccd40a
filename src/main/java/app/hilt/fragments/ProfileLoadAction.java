package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
         // The default kind (SmallProfile) waits in ProfileLoadAction.2.java.
         default:
            ((UserPosts) this.fragment).getHomeViewModel().loadUserPosts((String) this.argument, true, false);
            return Unit.INSTANCE;
      }
   }
}
