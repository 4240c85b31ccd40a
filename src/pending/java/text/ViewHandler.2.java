// Piece of ViewHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2 and the default of ViewHandler, whose targets
// (a text joiner's caller, Library's playlists, Notifications) are not in the build yet (kind 3, StationRequests', is back). Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import strings.TextJoiner;
import kotlin.jvm.internal.Intrinsics;
import directions.PlaylistDestination;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.ui.home.settings.library.Library;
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
            case 2:
                Playlist playlist = (Playlist) obj;
                Intrinsics.checkNotNullParameter(playlist, "it");
                AppUtils.navigateFromFragment((Library) this.target, new PlaylistDestination(playlist.getSlug()));
                return Unit.INSTANCE;
            // The argument must be an Integer, or the cast throws; its value does not matter, and
            // the refresh indicator is cleared.
            default:
                ((Integer) obj).intValue();
                ((Notifications) this.target).getNotificationsViewModel().setRefreshing(false);
                return Unit.INSTANCE;
