/*
 * Id 0 returns a PostStatsDaoImpl over the captured database; any other id expects a
 * NotificationSettings screen and asks its view model for notification settings, passing null.
 */
package app.db.migrations;

import app.data.dao.PostStatsDaoImpl;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public NotificationsLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new PostStatsDaoImpl((AppDatabase_Impl) this.captured);
            default:
                ((NotificationSettings) this.captured).viewModel.getValue().getNotificationSettings(null);
                // The call's result is dropped, and Unit is returned in its place because
                // Function0 needs a return value.
                return Unit.INSTANCE;
        }
    }
}
