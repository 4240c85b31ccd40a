// Piece of ActualSearchLambda.java: the default kind of ActualSearchLambda,
// HomeActivity's purchase relaunch. HomeActivity is in the build, but its billing view model (PostActionsViewModel) has
// no launchPurchase and HomeActivity no pendingProductId. It goes back into the switch of ActualSearchLambda with them,
// together with the imports it uses; then this file is deleted. Kind 1 (ActualSearch) stands in ActualSearchLambda.java
// as the switch's default; with this case back it is "case 1:" again.

// imports
import com.gardenor.app.ui.home.HomeActivity;
import kotlin.Unit;

            /**
             * The default branch relaunches a purchase from the HomeActivity held in captured. It
             * asks the activity's billing view model to launch the purchase for the activity's
             * pending product id, then returns Unit.
             */
            default:
                HomeActivity homeActivity = (HomeActivity) this.captured;
                // The purchase uses whatever pendingProductId holds when this runs, and the true
                // flag is passed through unchanged.
                homeActivity.getBillingViewModel().launchPurchase(homeActivity.pendingProductId, true);
                /**
                 * Unit is returned whatever the launch does, so callers get no result from the
                 * purchase here.
                 */
                return Unit.INSTANCE;
