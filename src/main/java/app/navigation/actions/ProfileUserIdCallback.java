/*
 * Unfollows the user whose details it holds when invoked; ProfileActionClickListener passes it as
 * the close callback of the confirmation sheet on an already-followed profile.
 */
package app.navigation.actions;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProfileUserIdCallback implements Function0 {
    public final Profile profile;
    public final UserDetails details;

    public ProfileUserIdCallback(Profile profile, UserDetails userDetails) {
        this.profile = profile;
        this.details = userDetails;
    }

    @Override
    public final Object invoke() {
        HomeViewModel model = profile.getHomeViewModel();
        String username = details.getUsername();
        // A null username throws NullPointerException, and no unfollow is sent.
        Intrinsics.checkNotNull(username);
        model.unfollowUser(username);
        return Unit.INSTANCE;
    }
}
