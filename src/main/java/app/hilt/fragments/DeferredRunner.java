/*
 * Runnable that, by kind, either sets an AtomicBoolean flag (kind 2) or, for any other kind,
 * checks a TagPosts screen's last refresh time and scrolls its list to the top when AppUtils says
 * the data was updated recently. The target is cast to the type that the kind expects, so a
 * mismatched pair throws ClassCastException when run.
 */
package app.hilt.fragments;

import app.databinding.HomeScreenBinding;

import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;


public final class DeferredRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                ((AtomicBoolean) this.target).set(true);
                return;
            default: // case 0
                TagPosts tagPosts = (TagPosts) this.target;
                // The refresh time is read at run time, not when the runnable is built, so a
                // refresh that lands between posting and running is seen.
                if (AppUtils.isRecentlyUpdated(tagPosts.getHomeViewModel().getLastRefreshTime().getValue())) {
                    HomeScreenBinding homeScreenBinding = tagPosts.binding;
                    if (homeScreenBinding != null) {
                        // View.post queues the scroll on the list view's message queue, so it runs
                        // after work already pending there.
                        homeScreenBinding.listView.post(new TagPostsScrollToTop(tagPosts));
                        return;
                    } else {
                        // A null binding is reported as an uninitialized "binding" property
                        // instead of being dereferenced.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
