// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 and 3 (default) of FragmentCallback,
// whose targets (NotificationSettings, Live) are not in the build yet. Each case goes back into the switch of
// FragmentCallback with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.db.migrations.NotificationsLambda;
import app.util2.SnackbarAction;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;

            case 1: {
                // A null status is ignored; only the listed error statuses show a snackbar with a
                // retry action, others do nothing.
                ResponseStatus responseStatus = (ResponseStatus) obj;
                if (responseStatus != null) {
                    switch (responseStatus) {
                        case SERVER_401_ERROR:
                        case SERVER_ERROR:
                        case SERVER_403_ERROR:
                        case SERVER_400_ERROR:
                        case NETWORK_CONNECTION_ERROR:
                            // The fragment must be a NotificationSettings for this kind, or the
                            // cast fails.
                            NotificationSettings notificationSettings = (NotificationSettings) this.fragment;
                            BaseHomeFragment.handleResponseStatus(notificationSettings, responseStatus, new SnackbarAction(2132018116, new NotificationsLambda(1, notificationSettings)), null, 12);
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Default kind expects a Live fragment and a non-null attendee.
                LiveAttendee liveAttendee = (LiveAttendee) obj;
                Intrinsics.checkNotNullParameter(liveAttendee, "it");
                ((Live) this.fragment).onAttendeeClick(liveAttendee);
                return Unit.INSTANCE;
            }
