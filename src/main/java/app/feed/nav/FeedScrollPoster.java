/*
 * Scrolls the feed list back to its start after a recent refresh, by posting a FeedScrollToStart
 * to the list view.
 */
package app.feed.nav;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListFragmentBinding;

public final class FeedScrollPoster implements Runnable {
    public final Feed $tmp0;

    public FeedScrollPoster(Feed feed) {
        this.$tmp0 = feed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Feed feed = this.$tmp0;
        // Does nothing unless AppUtils.isRecentlyUpdated accepts the view model's last refresh
        // time.
        if (!AppUtils.isRecentlyUpdated(feed.getViewModel().getLastRefreshTime().getValue())) {
            return;
        }
        ListFragmentBinding listFragmentBinding = feed.binding;
        if (listFragmentBinding != null) {
            Runnable runnable = new FeedScrollToStart(feed);
            // Posting defers the scroll to a later pass of the list's message queue instead of
            // scrolling inside this run.
            listFragmentBinding.list.post(runnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
