package app.hilt.fragments;

import android.view.View;

import app.dto.ProfileDetails;
import app.navigation.actions.ProfileToOngoingPostsAction;
import app.navigation.fragment.FragmentHelper;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens ongoing uploads for the signed-in user; any other kind forwards to Settings.
 */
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
         case 0: {
            UserPosts userPosts = (UserPosts) this.fragment;
            ProfileDetails profile = userPosts.getViewModel().session.profileState.getValue();
            // Requires a loaded profile; null throws.
            Intrinsics.checkNotNull(profile);
            UserDetails details = profile.getUser();
            PostUploadSource source = PostUploadSource.USER;
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(details, "userDetails");
            ProfileToOngoingPostsAction action = new ProfileToOngoingPostsAction(source, details);
            AppUtils.navigateWithAction(FragmentHelper.requireNavController(userPosts), action);
            return;
         }
         default:
            Intrinsics.checkNotNull(view);
            ((Settings) this.fragment).onSettingClick(view);
            return;
      }
   }
}
