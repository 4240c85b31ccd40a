package app.navigation.actions;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Deferred action run after a confirmation; kind decides the fragment type and payload meaning.
 */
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
        switch (this.kind) {
            case 0:
                HomeViewModel.loadUserDetails$default(((Profile) this.fragment).getHomeViewModel4(), (String) this.payload, 4);
                return Unit.INSTANCE;
            case 1:
                {
                    Followers followers = (Followers) this.fragment;
                    HomeViewModel model = followers.getViewModel();
                    User user = (User) this.payload;
                    model.unfollowUser(user.getUsername());
                    // The follow list is reloaded right after unfollowing so the removed user
                    // disappears from the list.
                    followers.getViewModel().loadFollowList(user.getUsername(), false);
                    return Unit.INSTANCE;
                }
            default:
                ((SinglePost) this.fragment).getHomeViewModel().deletePost((String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
