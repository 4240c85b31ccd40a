/*
 * Holds a reload request until it is invoked: kind 0 makes a Profile fetch user details for the
 * payload string, and any other kind makes a SinglePost load the post named by the payload.
 */
package app.navigation.actions;

import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProfileDeferredActionCallback implements Function0 {
    public final int kind;
    public final BaseHomeFragment fragment;
    public final Object payload;

    public ProfileDeferredActionCallback(BaseHomeFragment baseHomeFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so every other value takes the SinglePost path; the fragment must be
        // the matching subclass or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Profile) this.fragment).getHomeViewModel().fetchUserDetails((String) this.payload);
                return Unit.INSTANCE;
            default:
                ((SinglePost) this.fragment).getHomeViewModel().loadPost((String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
