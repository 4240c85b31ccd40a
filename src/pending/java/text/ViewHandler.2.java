// Piece of ViewHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 3 and the default of ViewHandler, whose targets
// (a text joiner's caller, StationRequests, Notifications) are not in the build yet (kind 2, Library's playlists, is back). Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import strings.TextJoiner;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.requests.StationRequestsArgs;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;

            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                String str2 = (String) this.target;
                if (StringUtils.isBlank(str)) {
                    if (str.length() < str2.length()) {
                        str = str2;
                    }
                } else {
                    str = TextJoiner.join(str2, str);
                }
                return str;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "username");
                StationRequests stationRequests = (StationRequests) this.target;
                // Updates the station with the requested username, then shows a short toast.
                StationRequestsArgs slugArgs = StationRequestsArgs.Companion.fromBundle(stationRequests.requireArguments());
                StationRequestsArgs stationArgs = StationRequestsArgs.Companion.fromBundle(stationRequests.requireArguments());
                stationRequests.getHomeViewModel().updateStation(slugArgs.stationSlug, str3, stationArgs.isUserStation);
                String string = stationRequests.getString(2132017971);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showShortFragmentToast(stationRequests, string);
                return Unit.INSTANCE;
            // The argument must be an Integer, or the cast throws; its value does not matter, and
            // the refresh indicator is cleared.
            default:
                ((Integer) obj).intValue();
                ((Notifications) this.target).getNotificationsViewModel().setRefreshing(false);
                return Unit.INSTANCE;
