package app.home.fragments;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Runs once a list submitted to a screen's adapter is in: after a fresh first page (a refresh within the last
 * two seconds) the list goes back to its top, as the feed's FeedScrollPoster does. Kind 0 is PostLikedBy.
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
        PostLikedBy postLikedBy = (PostLikedBy) fragment;
        if (AppUtils.isRecentlyUpdated(postLikedBy.getViewModel().getLastRefreshTime().getValue())) {
            postLikedBy.binding.itemList.scrollToPosition(0);
        }
    }
}
