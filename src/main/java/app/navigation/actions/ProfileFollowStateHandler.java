/*
 * Reacts to the follow state: on true it refetches the details for the user in from and resets the
 * state to null, so each true is handled once; null and false do nothing.
 */
package app.navigation.actions;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.profile.Profile;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

public final class ProfileFollowStateHandler implements Function1 {
    public final Profile profile;
    public final String from;

    public ProfileFollowStateHandler(Profile profile, String str) {
        this.profile = profile;
        this.from = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            Profile profile = this.profile;
            profile.getHomeViewModel().fetchUserDetails(from);
            profile.getSharedViewModel().getFollowState().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
