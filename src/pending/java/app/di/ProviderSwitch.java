package app.di;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.activity.ResultActivity;
import app.carousel.ui.CarouselPostsAdapter;
import app.contracts.IntentSenderContract;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FragmentActionHandler;
import app.hilt.fragments.FragmentActionHandler2;
import app.hilt.fragments.FragmentEventHandler;
import app.hilt.fragments.FragmentResultHandler;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.PostActionHandler2;
import app.hilt.fragments.PostMenuHandler;
import app.hilt.fragments.ViewModelObserver;
import app.host.FragmentHost;
import app.live.adapter.LiveRequestsAdapter;
import app.navigation.actions3.SinglePostItemAction;
import app.navigation.actions3.SinglePostItemCallback;
import app.navigation.actions3.SinglePostItemHandler;
import app.navigation.actions3.SinglePostItemListener;
import app.navigation.fragment.FragmentHelper;
import app.navigation2.CarouselItemListener;
import app.navigation2.ViewStateUpdater;
import app.ui.dispatch.LoadingObserverFactory;
import app.ui.hilt.ResultHandler;
import app.ui.listeners.ObserverFactory;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.requests.LiveRequests;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.post.SinglePostQueueClick;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.search.CarouselPostsArgs;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Username;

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
            case 0: {
                HomeActivityHolder h = (HomeActivityHolder) target;
                // The activity is held by reference and may be gone; registration is skipped and
                // null returned then.
                ResultActivity home = h.activityRef.get();
                if (home != null) return home.registerForResult(new UpdateResultCallback(h), new IntentSenderContract());
                return null;
            }
            case 1: {
                CarouselPosts fragment = (CarouselPosts) target;
                // Arguments come from the fragment's bundle, so this must run after the fragment
                // has its arguments set.
                CarouselPostsArgs args = CarouselPostsArgs.CarouselPostsArgsFactory.fromBundle(fragment.e0());
                LayoutInflater inflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                CarouselItemListener callback = new CarouselItemListener(fragment);
                return new CarouselPostsAdapter(args.carouselType, inflater, callback);
            }
            case 2: {
                // Read only for its value; the local is never used afterwards.
                int zeroIndex = HomeActivity.ZERO_INDEX;
                HomeActivity activity = (HomeActivity) target;
                // Passing true asks the view model to reload the store carousel; the case returns
                // Unit because the caller expects a Function0 result.
                activity.searchViewModel.getValue().getBajaStoreCarousel(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Fragment fragment = (LiveRequests) target;
                LayoutInflater inflater = fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                return new LiveRequestsAdapter(inflater, new ViewModelObserver(7, fragment), new HomeEventHandler(5, fragment));
            }
            case 4: {
                Fragment fragment = (Username) target;
                FragmentHost host = fragment.s();
                // Logout runs only when the host is the onboarding activity; any other host still
                // gets the back-stack pop below.
                OnboardingActivity onboarding = host instanceof OnboardingActivity ? (OnboardingActivity) host : null;
                if (onboarding != null) {
                    onboarding.logout();
                }
                // Pops whether or not logout ran, so the username screen always closes.
                FragmentHelper.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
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
                    new SinglePostItemCallback(fragment),
                    new ResultHandler(6, fragment),
                    new SinglePostItemListener(fragment),
                    new FragmentResultHandler(fragment, 2),
                    new LoadingObserverFactory(4, fragment),
                    new ObserverFactory(5, fragment),
                    false,
                    new PostMenuHandler(3, fragment),
                    new SinglePostItemAction(fragment),
                    new SinglePostItemHandler(fragment),
                    new SinglePostQueueClick(fragment),
                    new ViewStateUpdater(fragment, 3),
                    null,
                    null,
                    null,
                    16267264
                );
            }
        }
    }
}
