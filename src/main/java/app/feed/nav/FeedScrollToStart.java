/*
 * Scrolls the feed's list to position 0 when run; FeedScrollPoster posts it onto the list.
 */
package app.feed.nav;

import com.gardenor.app.ui.home.feed.Feed;

import app.databinding.ListFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedScrollToStart implements Runnable {
    public final Feed $tmp0;

    public FeedScrollToStart(Feed feed) {
        this.$tmp0 = feed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListFragmentBinding listFragmentBinding = this.$tmp0.binding;
        if (listFragmentBinding != null) {
            listFragmentBinding.list.scrollToPosition(0);
        } else {
            // An unset binding throws UninitializedPropertyAccessException instead of skipping the
            // scroll, so this must run only while the feed's view binding exists.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
