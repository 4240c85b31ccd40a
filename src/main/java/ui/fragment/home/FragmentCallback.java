package ui.fragment.home;

import android.app.Dialog;
import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.db.migrations.NotificationsLambda;
import app.util2.SnackbarAction;
import app.navigation.actions.ActionProfileToStation;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;


/**
 * One callback class serving several screens; kind selects both the screen the fragment is cast to
 * and the handling.
 */
public final class FragmentCallback implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentCallback(BaseHomeFragment baseHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a UserStations fragment and a non-null station, and navigates to that
            // station.
            case 0: {
                StationData stationData = (StationData) obj;
                Intrinsics.checkNotNullParameter(stationData, "it");
                ActionProfileToStation action = new ActionProfileToStation(stationData.getStationSlug(), stationData.getCategory(), stationData.isOwner(), false, false);
                AppUtils.navigateWithAction(NavHostFragment.findNavController((UserStations) this.fragment), action);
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
                            notificationSettings.handleResponseStatus(responseStatus, new SnackbarAction(2132018116, new NotificationsLambda(1, notificationSettings)));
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
                    ResponseStatus responseStatus2 = (ResponseStatus) pair.getFirst();
                    int ordinal = responseStatus2.ordinal();
                    BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.fragment;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Dialog loader = becomeCreatorForm.loaderDialog;
                            if (loader != null) {
                                loader.dismiss();
                            }
                            becomeCreatorForm.showStatusError(pair);
                        } else {
                            Dialog loader = becomeCreatorForm.loaderDialog;
                            if (loader != null) {
                                loader.dismiss();
                            }
                            String string = becomeCreatorForm.getString(R.string.submission_success);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            AppUtils.showShortFragmentToast(becomeCreatorForm, string);
                            NavHostFragment.findNavController(becomeCreatorForm).popBackStack();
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
        }
        return Unit.INSTANCE;
    }
}
