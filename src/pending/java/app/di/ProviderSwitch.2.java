// Piece of ProviderSwitch.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 2, 3, 4 of ProviderSwitch, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ProviderSwitch.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import androidx.fragment.app.Fragment;
import app.activity.ResultActivity;
import app.carousel.ui.CarouselPostsAdapter;
import app.contracts.IntentSenderContract;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.ViewModelObserver;
import app.host.FragmentHost;
import app.navigation.fragment.FragmentHelper;
import app.navigation2.CarouselItemListener;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.search.CarouselPostsArgs;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Username;
import kotlin.Unit;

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
