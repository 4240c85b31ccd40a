// Piece of ProfileDeferredActionCallback.java: kind 1, Followers' unfollow. Followers
// is in the build, but HomeViewModel holds no loadFollowList (and Followers' view model is reached through
// getHomeViewModel()). The case goes back into the switch of ProfileDeferredActionCallback.invoke with it, together
// with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

            case 1:
                {
                    // The fragment must be Followers and the payload a User; the same username
                    // goes to both the unfollow and the reload below.
                    Followers followers = (Followers) this.fragment;
                    HomeViewModel model = followers.getViewModel();
                    User user = (User) this.payload;
                    // unfollowUser is called first and loadFollowList second, both on the view
                    // model returned by getViewModel().
                    model.unfollowUser(user.getUsername());
                    // The follow list is reloaded right after unfollowing so the removed user
                    // disappears from the list.
                    followers.getViewModel().loadFollowList(user.getUsername(), false);
                    // Unit.INSTANCE is handed back as the result, since the callback returns
                    // Kotlin's Unit for this kind.
                    return Unit.INSTANCE;
                }
