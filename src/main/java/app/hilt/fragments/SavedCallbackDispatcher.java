/*
 * With kind 1, forwards a changed notification setting from the notification settings screen to
 * its view model's update call; any other kind ignores the argument and returns Unit.
 */
package app.hilt.fragments;

import app.dto.NotificationSetting;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCallbackDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public SavedCallbackDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                NotificationSetting notificationSetting = (NotificationSetting) obj;
                // A null setting fails here under the name "it" before the view model is touched.
                Intrinsics.checkNotNullParameter(notificationSetting, "it");
                ((NotificationSettings) this.fragment).viewModel.getValue().updateNotificationSetting(notificationSetting);
                break;
        }
        return Unit.INSTANCE;
    }
}
