package app.navigation2;

import app.dto.Carousel;
import app.navigation.actions3.PostLikedByNavigationAction;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback shared by several home fragments; {@code kind} selects the handler.
 */
public final class ViewStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 search carousel, 1 library list, 2 suspension appeal, any
     * other value single post. The fragment must be the matching subclass or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final BaseHomeFragment fragment;

    public ViewStateUpdater(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The fragment is read once so each branch casts the same reference.
        final BaseHomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kind 0 expects a Carousel; a null argument fails the checkNotNullParameter call
                // right after the cast.
                Carousel it = (Carousel) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String sid = it.getSid();
                CarouselType carouselType = it.getViewType();
                // Both carousel fields are checked before building the action, so a carousel
                // without a sid or view type fails here rather than during navigation.
                Intrinsics.checkNotNullParameter(sid, "sid");
                Intrinsics.checkNotNullParameter(carouselType, "carouselType");
                ActionSearchScreenToCarouselPosts action = new ActionSearchScreenToCarouselPosts(sid, carouselType);
                AppUtils.navigateFromFragment((BajaSearch) fragment, action);
                return Unit.INSTANCE;
            }
            default: {
                // SinglePost: navigate with the post id
                final String pid = (String) p1;
                Intrinsics.checkNotNullParameter(pid, "pid");
                PostLikedByNavigationAction action2 = new PostLikedByNavigationAction(pid);
                AppUtils.navigateFromFragment((SinglePost) fragment, action2);
                return Unit.INSTANCE;
            }
        }
    }
}
