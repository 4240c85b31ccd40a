// Piece of TaggedProvider.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 4 of TaggedProvider (3, BajaStoreSheet's, is back), whose targets
// (AppDatabase_Impl, HomeActivity, StationRequests) are not in the build yet. Each case goes back into the switch of TaggedProvider with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.data.dao.PendingPaymentStatusDaoImpl;
import android.os.Messenger;
import app.ui.fragment.ActionInvoker;
import app.handlers.ViewHandler;
import app.requests.StationRequestsAdapter;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.requests.StationRequests;

            case 1:
                AppDatabase_Impl this$02 = (AppDatabase_Impl) this.target;
                return new PendingPaymentStatusDaoImpl(this$02);
            case 2:
                HomeActivity this$03 = (HomeActivity) this.target;
                int i = HomeActivity.ZERO_INDEX;
                // The messenger sends incoming messages to the activity's lazily created live
                // message handler.
                return new Messenger((HomeActivity.LiveMessageHandler) this$03.lazyCallback.getValue());
            case 4:
                StationRequests this$05 = (StationRequests) this.target;
                LayoutInflater v3 = this$05.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v3, "getLayoutInflater(...)");
                ActionInvoker actionInvoker2 = new ActionInvoker(this$05, 1);
                ViewHandler viewHandler = new ViewHandler(3, this$05);
                return new StationRequestsAdapter(v3, actionInvoker2, viewHandler);
