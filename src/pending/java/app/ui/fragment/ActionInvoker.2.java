// Piece of ActionInvoker.java: the default kind, StationRequests' accept of a request.
// StationRequests is in the build but builds no ActionInvoker (its rows answer through requestlist.RequestsAdapter and
// HomeViewModel.requestUpdate), and HomeViewModel.addRequest(slug, username, isUserStation) is held by no file. The
// case goes back into the switch of ActionInvoker.invoke with it, together with the imports it uses; then this file is
// deleted.

// imports
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.requests.StationRequestsArgs;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

            default:
                /**
                 * The default expects arg to be a String username and this.target to be a
                 * StationRequests.
                 */
                String username = (String) arg;

                Intrinsics.f(username, "username");
                StationRequests requests = (StationRequests) this.target;

                // Arguments are read twice from the same bundle; both reads give the same slug and
                // flag.
                StationRequestsArgs args = StationRequestsArgs.Factory.fromBundle(requests.e0());
                StationRequestsArgs args2 = StationRequestsArgs.Factory.fromBundle(requests.e0());
                /**
                 * The slug is taken from the first read and the user-station flag from the second.
                 */
                String stationSlug = args.stationSlug;

                /**
                 * The request is added through HomeViewModel with the slug, the username and
                 * whether the station is the user's own, in that order.
                 */
                requests.getHomeViewModel().addRequest(stationSlug, username, args2.isUserStation);
                // Shows a toast with a fixed string resource once the request is added.
                String string = requests.A(2132017185);

                Intrinsics.e(string, "getString(...)");
                /**
                 * The toast helper is given the fragment itself, together with the string read
                 * from that fragment's resources.
                 */
                AppUtils.showShortFragmentToast(requests, string);
