/*
 * Handles taps for several screens through one listener: the kind fixed at construction picks the
 * branch, and the target must be the matching screen object. Kinds 0 and 1 drive the follow button
 * on a full and a small profile. With the loaded user details they either follow at once or, when
 * already following, open a confirmation sheet that carries a close callback. Kinds 3 and 4 close
 * the player or the single-post screen by popping the navigation back stack.
 */
package app.navigation.actions;

import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.domain.model.UserDetails;
import kotlin.jvm.internal.Intrinsics;
import app.ui.heading.HeadingBottomSheet;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.small.SmallProfile;
import app.hilt.fragments.ProfileLoadAction;
import com.gardenor.app.ui.home.player.Player;
public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Valid values are 0, 1, 3 and 4, and the value decides which type target is cast to, so a
     * mismatched pair fails with ClassCastException on the first tap.
     */
    public final int kind;
    public final Object target;

    public ProfileActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Profile profile = (Profile) this.target;
                    // getValue returns null until the details have loaded, and in that case the
                    // tap does nothing.
                    UserDetails userDetails = profile.getHomeViewModel().getUserDetails().getValue();
                    if (userDetails != null) {
                        // Both not-following branches call followUser the same way, so whether the
                        // viewed user follows back does not change the action; only isFollowing
                        // true reaches the sheet.
                        if (!userDetails.isFollowing() && !userDetails.isFollower()) {
                            HomeViewModel homeViewModel = profile.getHomeViewModel();
                            String username = userDetails.getUsername();
                            // A null username throws NullPointerException here, before followUser
                            // is called.
                            Intrinsics.checkNotNull(username);
                            homeViewModel.followUser(username);
                        } else if (!userDetails.isFollowing() && userDetails.isFollower()) {
                            HomeViewModel homeViewModel = profile.getHomeViewModel();
                            String username = userDetails.getUsername();
                            Intrinsics.checkNotNull(username);
                            homeViewModel.followUser(username);
                        } else {
                            // already following: ask for confirmation before unfollowing
                            ProfileUserIdCallback callback = new ProfileUserIdCallback(profile, userDetails);
                            // The sheet gets its heading as a string resource id under
                            // "heading_one"; its close callback is ProfileUserIdCallback, which
                            // calls unfollowUser for this user.
                            HeadingBottomSheet sheet = new HeadingBottomSheet();
                            Bundle bundle = new Bundle();
                            bundle.putInt("heading_one", 2132018126);
                            sheet.setArguments(bundle);
                            sheet.setOnCloseCallback(callback);
                            // Shown through the profile's child fragment manager with no tag, so
                            // the sheet is scoped to the profile fragment.
                            sheet.show(profile.getChildFragmentManager(), null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    SmallProfile smallProfile = (SmallProfile) this.target;
                    UserDetails userDetails = smallProfile.getViewModel().getUserDetails().getValue();
                    if (userDetails != null) {
                        if (!userDetails.isFollowing() && !userDetails.isFollower()) {
                            HomeViewModel viewModel = smallProfile.getViewModel();
                            String username = userDetails.getUsername();
                            Intrinsics.checkNotNull(username);
                            viewModel.followUser(username);
                        } else if (!userDetails.isFollowing() && userDetails.isFollower()) {
                            HomeViewModel viewModel = smallProfile.getViewModel();
                            String username = userDetails.getUsername();
                            Intrinsics.checkNotNull(username);
                            viewModel.followUser(username);
                        } else {
                            // already following: ask for confirmation before unfollowing
                            ProfileLoadAction callback = new ProfileLoadAction(smallProfile, userDetails, 1);
                            // Same flow as the full profile, but the close callback is a
                            // ProfileLoadAction built from the small profile, the details and kind
                            // 1.
                            HeadingBottomSheet sheet = new HeadingBottomSheet();
                            Bundle bundle = new Bundle();
                            bundle.putInt("heading_one", 2132018126);
                            sheet.setArguments(bundle);
                            sheet.setOnCloseCallback(callback);
                            sheet.show(smallProfile.getChildFragmentManager(), null);
                        }
                    }
                    return;
                }
            case 3:
                // popBackStack returns to the previous destination, or returns false when nothing
                // is left to pop; that result is ignored.
                FragmentKt.findNavController((Player) this.target).popBackStack();
                return;
            case 4:
                FragmentKt.findNavController((SinglePost) this.target).popBackStack();
                return;
            // Kind 2 and every value outside 0 to 4 land here.
            default:
                // The other kinds wait in ProfileActionClickListener.2.java until their screens come in.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
