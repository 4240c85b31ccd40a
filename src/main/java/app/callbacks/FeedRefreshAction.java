package app.callbacks;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions bound to a fragment, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)  open the app settings
 *   other   (Feed)        reload the posts
 * </pre>
 */
public final class FeedRefreshAction implements Function0 {
    /**
     * Chooses the action; any value other than 0 reloads the Feed posts.
     */
    public final int kind;
    public final BaseHomeFragment target;

    public FeedRefreshAction(BaseHomeFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: { // Feed: reload posts, with the first flag set while none are shown
                Feed f = (Feed) target;
                java.util.Collection existing = f.getHomeViewModel().getPosts().getValue();
                // A null or empty list counts as nothing shown, which sets the first loadPosts
                // flag.
                if (existing == null || existing.isEmpty()) {
                    f.getHomeViewModel().loadPosts(true, false);
                } else {
                    f.getHomeViewModel().loadPosts(false, false);
                }
                return Unit.INSTANCE;
            }
            default: { // case 0 // AddCaption: open the app settings
                AppUtils.openAppSettings((AddCaption) target);
                return Unit.INSTANCE;
            }
        }
    }
}
