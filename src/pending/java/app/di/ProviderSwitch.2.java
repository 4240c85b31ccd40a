// Piece of ProviderSwitch.java: the kinds 0, 2, 4 of ProviderSwitch, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of ProviderSwitch.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ProviderSwitch against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: app.activity.ResultActivity, held by no file;
// app.contracts.IntentSenderContract, held by no file; HomeActivityHolder.activityRef is private. kind 2:
// HomeActivity.searchViewModel. kind 4: app.host.FragmentHost, held by no file; Fragment.s().

// imports
import androidx.fragment.app.Fragment;
import app.activity.ResultActivity;
import app.contracts.IntentSenderContract;
import app.host.FragmentHost;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Username;
import kotlin.Unit;

            /**
             * Three kinds of the switch, each acting on the target it holds. Kind 0 registers for
             * a result on the HomeActivityHolder's activity, using an UpdateResultCallback built
             * over the holder and an IntentSenderContract. Kind 2 asks the HomeActivity's search
             * view model to load the store carousel. Kind 4 logs out through the Username screen's
             * onboarding host and pops that screen off the back stack.
             */
            case 0: {
                HomeActivityHolder h = (HomeActivityHolder) target;
                // The activity is held by reference and may be gone; registration is skipped and
                // null returned then.
                ResultActivity home = h.activityRef.get();
                // The callback is built over the holder rather than the activity, and whatever
                // registerForResult returns becomes the result of this case.
                if (home != null) return home.registerForResult(new UpdateResultCallback(h), new IntentSenderContract());
                return null;
            }
            case 2: {
                // Read only for its value; the local is never used afterwards.
                HomeActivity activity = (HomeActivity) target;
                // Passing true asks the view model to reload the store carousel; the case returns
                // Unit because the caller expects a Function0 result.
                activity.searchViewModel.getValue().getBajaStoreCarousel(true);
                return Unit.INSTANCE;
            }
            case 4: {
                // The cast throws ClassCastException if the target is not a Username screen; after
                // it, the screen is used only as a Fragment.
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
