/*
 * Click handler that, for every kind, finds a username for the UserPosts fragment and starts
 * playback of that user's media path through the media view model. The username comes either from
 * the stored profile or from the fragment's arguments, depending on the is_me argument.
 */
package app.hilt.fragments;

import android.view.View;

import app.dto.ProfileDetails;

import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileShareClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseHomeFragment fragment;

   public ProfileShareClickListener(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         // The default kind (Settings) waits in ProfileShareClickListener.2.java.
         default: {
            UserPosts userPosts = (UserPosts) this.fragment;
            String username;
            // With is_me true, a missing stored profile or a null username throws
            // NullPointerException through checkNotNull.
            if (userPosts.requireArguments().getBoolean("is_me")) {
               ProfileDetails profile = userPosts.getHomeViewModel().getUserRepository().getPreferences().getProfile();
               Intrinsics.checkNotNull(profile);
               username = profile.getUser().getUsername();
               Intrinsics.checkNotNull(username);
            } else {
               username = userPosts.requireArguments().getString("user_username");
               // For another user, a missing user_username argument makes the click do nothing.
               if (username == null) {
                  return;
               }
            }
            // The path is built from "/users", a null middle part and the username, and
            // playFromMediaId gets it with a null second argument.
            MediaId mediaId = new MediaId("/users", null, username);
            userPosts.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
            return;
         }
      }
   }
}
