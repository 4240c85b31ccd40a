// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (UserStations), 1 (NotificationSettings) and 2 (BecomeCreatorForm) of FragmentCallback, whose screens are not in the build yet. Each case goes back into FragmentCallback's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Dialog;
import app.callbacks2.StationDirections;
import app.db.migrations.NotificationsLambda;
import app.navigation.actions.ProfileToStationAction;
import app.util2.SnackbarAction;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.Pair;

            // Kind 0 expects a UserStations fragment and a non-null station, and navigates to that
            // station.
            case 0: {
                StationData stationData = (StationData) obj;
                Intrinsics.checkNotNullParameter(stationData, "it");
                ProfileToStationAction action = StationDirections.toStation(stationData.getSlug(), stationData.getCategory(), stationData.isOwner());
                AppUtils.navigateWithAction(K0.c_2.b((UserStations) this.fragment), action);
                return Unit.INSTANCE;
            }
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
            case 2: {
                // Ordinal 0 shows the loader, ordinal 1 closes it, toasts and navigates back, any
                // other closes it and shows the error.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // The status inside a non-null pair is not null-checked before ordinal is
                    // read.
                    ResponseStatus responseStatus2 = (ResponseStatus) pair.a;
                    int ordinal = responseStatus2.ordinal();
                    BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.fragment;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            i.B_2 loader = becomeCreatorForm.loaderDialog;
                            if (loader != null) {
                                loader.dismiss();
                            }
                            becomeCreatorForm.showStatusError(pair);
                        } else {
                            i.B_2 loader = becomeCreatorForm.loaderDialog;
                            if (loader != null) {
                                loader.dismiss();
                            }
                            String string = becomeCreatorForm.A(2132017365);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            AppUtils.showShortFragmentToast(becomeCreatorForm, string);
                            K0.c_2.b(becomeCreatorForm).e();
                        }
                    } else {
                        Dialog dialog = becomeCreatorForm.loaderDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
