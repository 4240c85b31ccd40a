/*
 * Reads the home view model's last refresh time and scrolls the matching screen's list to position
 * 0 only when isRecentlyUpdated accepts that time; otherwise it does nothing.
 */
package app.home.fragments;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Runs once a list submitted to a screen's adapter is in: after a fresh first page (a refresh within the last
 * two seconds) the list goes back to its top, as the feed's FeedScrollPoster does. Kind 0 is PostLikedBy, 1 the
 * Library's strip of played posts.
 */
public final class LibraryRefreshCallback implements Runnable {
    public final BaseHomeFragment fragment;
    public final int kind;

    public LibraryRefreshCallback(BaseHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!AppUtils.isRecentlyUpdated(fragment.getHomeViewModel().getLastRefreshTime().getValue())) {
            return;
        }
        // Any kind other than 1 is treated as PostLikedBy, and the fragment must be the screen
        // that its kind names, or the cast throws.
        if (kind == 1) {
            ((Library) fragment).binding.itemList.scrollToPosition(0);
        } else {
            ((PostLikedBy) fragment).binding.itemList.scrollToPosition(0);
        }
    }
}
