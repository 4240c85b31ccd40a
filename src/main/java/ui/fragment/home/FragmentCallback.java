package ui.fragment.home;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.db.migrations.NotificationsLambda;
import app.util2.SnackbarAction;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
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
            default: {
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
        }
    }
}
