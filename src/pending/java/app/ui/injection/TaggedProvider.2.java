// Piece of TaggedProvider.java: the kinds 2 and 4 of TaggedProvider (3,
// BajaStoreSheet's, and 1, AppDatabase_Impl's PendingPaymentStatusDaoImpl, are back). Kind 2 reads
// HomeActivity.lazyCallback and HomeActivity.LiveMessageHandler, which the build's HomeActivity does not hold; kind 4
// needs app.handlers.ViewHandler and app.requests.StationRequestsAdapter, held by no file (StationRequests is in).
// Each case goes back into the switch of TaggedProvider with the imports it uses; then this file is deleted.

// imports
import android.os.Messenger;
import app.ui.fragment.ActionInvoker;
import app.handlers.ViewHandler;
import app.requests.StationRequestsAdapter;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.requests.StationRequests;

            /**
             * Case 2 supplies a Messenger for HomeActivity. The value read from lazyCallback must
             * be a HomeActivity.LiveMessageHandler, or the cast throws ClassCastException.
             * Messenger takes a Handler, so that handler decides which thread receives the
             * messages.
             */
            case 2:
                HomeActivity this$03 = (HomeActivity) this.target;
                // The messenger sends incoming messages to the activity's lazily created live
                // message handler.
                return new Messenger((HomeActivity.LiveMessageHandler) this$03.lazyCallback.getValue());
            /**
             * Case 4 builds the list adapter for StationRequests. It takes the fragment's layout
             * inflater, an ActionInvoker with kind 1 and a ViewHandler with kind 3, both bound to
             * the same fragment, so the adapter's callbacks lead back to this screen.
             */
            case 4:
                StationRequests this$05 = (StationRequests) this.target;
                LayoutInflater v3 = this$05.getLayoutInflater();
                /**
                 * The guard throws at once if the platform returned null, instead of failing later
                 * inside the adapter.
                 */
                Intrinsics.checkNotNullExpressionValue(v3, "getLayoutInflater(...)");
                ActionInvoker actionInvoker2 = new ActionInvoker(this$05, 1);
                ViewHandler viewHandler = new ViewHandler(3, this$05);
                return new StationRequestsAdapter(v3, actionInvoker2, viewHandler);
