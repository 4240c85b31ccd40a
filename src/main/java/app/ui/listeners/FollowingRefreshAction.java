/*
 * Kotlin one-argument callback that, given an Integer, asks the Following screen's view model to
 * fetch connections again for the stored user id.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.ui.home.profile.followers.Following;

public final class FollowingRefreshAction implements Function1 {
    public final Following following;
    public final String userId;

    public FollowingRefreshAction(Following following, String userId) {
        this.following = following;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        this.following.getViewModel().fetchUserConnections(this.userId, false, false);
        return Unit.INSTANCE;
    }
}
