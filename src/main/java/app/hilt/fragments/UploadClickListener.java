/*
 * Click handler that, for every kind, opens the ongoing-posts screen from UserPosts for the user
 * of the stored profile, with USER as the upload source. The user details are read from
 * preferences at click time, so the navigation carries whatever profile is stored then.
 */
package app.hilt.fragments;

import android.view.View;

import app.dto.ProfileDetails;
import app.navigation.actions.ActionProfileToOngoingPosts;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UploadClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseHomeFragment fragment;

   public UploadClickListener(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         // The default kind (Settings) waits in UploadClickListener.2.java.
         default: {
            UserPosts userPosts = (UserPosts) this.fragment;
            ProfileDetails profile = userPosts.getHomeViewModel().getUserRepository().getPreferences().getProfile();
            // A missing stored profile throws NullPointerException, so a click needs a profile
            // that has already been saved.
            Intrinsics.checkNotNull(profile);
            UserDetails details = profile.getUser();
            PostUploadSource source = PostUploadSource.USER;
            // Both checks throw on null before the action is built; the source is a constant, so
            // its check always passes.
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(details, "userDetails");
            // The middle argument is passed as null, and the upload source and user details fill
            // the other two.
            ActionProfileToOngoingPosts action = new ActionProfileToOngoingPosts(source, null, details);
            // findNavController throws IllegalStateException if UserPosts is not hosted in a
            // NavHostFragment.
            AppUtils.navigateWithAction(NavHostFragment.findNavController(userPosts), action);
            return;
         }
      }
   }
}
