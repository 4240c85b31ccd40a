// Piece of ActualSearchLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, default of ActualSearchLambda, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ActualSearchLambda with its
// screen, together with the imports it uses; then this file is deleted. Kind 1 (ActualSearch) stands in
// ActualSearchLambda.java as the switch's default; with these cases back it is "case 1:" again.

// imports
import app.data.dao.PostDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.HomeActivity;
import kotlin.Unit;

            case 0:
                return new PostDaoImpl((AppDatabase_Impl) this.captured);
            default:
                int i = HomeActivity.ZERO_INDEX;
                HomeActivity homeActivity = (HomeActivity) this.captured;
                // The purchase uses whatever pendingProductId holds when this runs, and the true
                // flag is passed through unchanged.
                homeActivity.getBillingViewModel().launchPurchase(homeActivity.pendingProductId, true);
                return Unit.INSTANCE;
