/*
 * Dispatches on the kind set at construction: each kind casts its argument and the held fragment
 * to one fixed pair of types, and a mismatched pair fails with a ClassCastException. Kind 0 stores
 * a list state on the posts screen's view model and reloads the "library" posts. Kind 1 navigates
 * from the saved screen to a small station. Any other kind resets and refreshes the feed when
 * given TRUE. Every kind returns Unit.
 */
package app.ui.audioposts;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lists.ListState;

import app.hilt.fragments.ActionSavedToSmallStation;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    /**
     * The fragment comes before the kind here, while the other callbacks in this package take the
     * kind first.
     */
    public CallbackAdapter(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListState listState = (ListState) obj;
                AllYourPosts allYourPosts = (AllYourPosts) this.fragment;
                // The new list state is placed on the view model before the "library" reload is
                // asked for.
                allYourPosts.getHomeViewModel().listState = listState;
                allYourPosts.getHomeViewModel().loadPosts("library");
                return Unit.INSTANCE;
            case 1:
                StationData it = (StationData) obj;
                // A null station argument throws here, before any navigation.
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.navigateWithAction(K0.c_2.b((Saved) this.fragment), new ActionSavedToSmallStation(it));
                return Unit.INSTANCE;
            default:
                // Null and FALSE are treated alike, so only an explicit TRUE resets the feed.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    Feed feed = (Feed) this.fragment;
                    // The feed items are emptied before the refresh, and the playback status is
                    // cleared after it.
                    feed.getHomeViewModel().feedItems.k(EmptyList.INSTANCE);
                    feed.refreshFeed(false);
                    feed.getPlaybackViewModel().playbackStatus.k(null);
                }
                return Unit.INSTANCE;
        }
    }
}
