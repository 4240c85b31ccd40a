/*
 * Runs once the unfollow is confirmed. It calls two view models, both keyed by the user's
 * username.
 */
package app.navigation2;

import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.search.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirmation of an unfollow on SearchResult's users tab (FeedActionHandler 1): unfollows the user and shows
 * the row as not followed, as the follow shows it followed.
 */
public final class UserFollowCallback implements Function0 {
    public final SearchResult fragment;
    public final User user;

    public UserFollowCallback(SearchResult fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // The home view model performs the unfollow.
        fragment.getHomeViewModel().unfollowUser(user.getUsername());
        // Passing false marks the user as not followed in the search results, so the row updates.
        fragment.getSearchViewModel().followUser(user.getUsername(), false);
        return Unit.INSTANCE;
    }
}
