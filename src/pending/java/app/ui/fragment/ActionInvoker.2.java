// Piece of ActionInvoker.java (see WORKFLOW.md, 'Pieces A.2'): the default of ActionInvoker, whose target (StationRequests) is not in the
// build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.requests.StationRequestsArgs;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

            default:
                String username = (String) arg;

                Intrinsics.f(username, "username");
                StationRequests requests = (StationRequests) this.target;

                // Arguments are read twice from the same bundle; both reads give the same slug and
                // flag.
                StationRequestsArgs args = StationRequestsArgs.Factory.fromBundle(requests.e0());
                StationRequestsArgs args2 = StationRequestsArgs.Factory.fromBundle(requests.e0());
                String stationSlug = args.stationSlug;

                requests.getHomeViewModel().addRequest(stationSlug, username, args2.isUserStation);
                // Shows a toast with a fixed string resource once the request is added.
                String string = requests.A(2132017185);

                Intrinsics.e(string, "getString(...)");
                AppUtils.showShortFragmentToast(requests, string);
