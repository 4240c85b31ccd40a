package app.di;

import android.view.LayoutInflater;

import app.carousel.ui.CarouselPostsAdapter;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FragmentActionHandler;
import app.hilt.fragments.FragmentActionHandler2;
import app.hilt.fragments.FragmentEventHandler;
import app.hilt.fragments.FragmentResultHandler;
import app.hilt.fragments.PostActionHandler2;
import app.hilt.fragments.PostMenuHandler;
import app.navigation.actions3.ImagePagerBinder;
import app.navigation.actions3.OpenPostAction;
import app.navigation.actions3.TagNavigationAction;
import app.navigation.actions3.ImageViewerOpener;
import app.navigation2.CarouselItemListener;
import app.navigation2.ViewStateUpdater;
import app.ui.dispatch.LoadingObserverFactory;
import app.ui.hilt.ResultHandler;
import app.ui.listeners.ObserverFactory;

import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.post.SinglePostQueueClick;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.search.CarouselPostsArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Creates the object selected by kind for the given target.
public final class ProviderSwitch implements Function0 {
    public final int kind;
    public final Object target;
    public ProviderSwitch(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public Object invoke() {
        // Each kind reads target as a different type, so a kind paired with the wrong target
        // throws ClassCastException.
        switch (kind) {
            case 1: {
                CarouselPosts fragment = (CarouselPosts) target;
                // Arguments come from the fragment's bundle, so this must run after the fragment
                // has its arguments set.
                CarouselPostsArgs args = CarouselPostsArgs.CarouselPostsArgsFactory.fromBundle(fragment.requireArguments());
                LayoutInflater inflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                CarouselItemListener callback = new CarouselItemListener(fragment);
                return new CarouselPostsAdapter(args.getCarouselType(), inflater, callback);
            }
            // Every kind other than 0 to 4 falls here, so an unknown kind builds a post feed
            // adapter and casts target to SinglePost.
            default: {
                SinglePost fragment = (SinglePost) target;
                LayoutInflater inflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                // Argument order is positional; the nulls, false and the final int must stay
                // aligned with the adapter constructor.
                return new PostFeedAdapter(
                    inflater,
                    new PostActionHandler2(5, fragment),
                    new FragmentActionHandler2(fragment, 2),
                    new FragmentActionHandler(fragment, 5),
                    new FragmentEventHandler(6, fragment),
                    new OpenPostAction(fragment),
                    new ResultHandler(6, fragment),
                    new ImageViewerOpener(fragment),
                    new FragmentResultHandler(fragment, 2),
                    new LoadingObserverFactory(4, fragment),
                    new ObserverFactory(5, fragment),
                    true,
                    false,
                    false,
                    new PostMenuHandler(3, fragment),
                    new ImagePagerBinder(fragment),
                    new TagNavigationAction(fragment),
                    new SinglePostQueueClick(fragment),
                    new ViewStateUpdater(fragment, 3),
                    post -> Unit.INSTANCE,
                    post -> Unit.INSTANCE,
                    post -> Unit.INSTANCE,
                    false,
                    false
                );
            }
        }
    }
}
