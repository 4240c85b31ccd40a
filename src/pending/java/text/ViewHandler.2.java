// Piece of ViewHandler.java: the kind 0 and the default of ViewHandler, whose targets
// are held by no file: kind 0's caller (a text joiner) and the default's NotificationsViewModel.setRefreshing (kind 2, Library's playlists, and kind 3, StationRequests', are back). Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import strings.TextJoiner;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.notifications.Notifications;
import kotlin.Unit;

            /**
             * Kind 0 takes the new text as obj and keeps its earlier text in target; the
             * Intrinsics check throws if obj is null.
             */
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                String str2 = (String) this.target;
                /**
                 * A blank argument does not replace a longer held text: "" against a held "ab"
                 * returns "ab", while a blank argument at least as long as the held text is
                 * returned as it stands.
                 */
                if (StringUtils.isBlank(str)) {
                    if (str.length() < str2.length()) {
                        str = str2;
                    }
                } else {
                    // Otherwise the held text goes first and the argument second into
                    // TextJoiner.join.
                    str = TextJoiner.join(str2, str);
                }
                return str;
            // The argument must be an Integer, or the cast throws; its value does not matter, and
            // the refresh indicator is cleared.
            default:
                ((Integer) obj).intValue();
                ((Notifications) this.target).getNotificationsViewModel().setRefreshing(false);
                return Unit.INSTANCE;
