// Piece of ViewFactoryLambda.java (see WORKFLOW.md, 'Pieces A.2'): the switch ids 0, 2 and 3 (default) of ViewFactoryLambda,
// whose targets (LiveConnectionDaoImpl (no caller in the build), NotificationSettings, Invitation) are not in the build yet. Each case goes back into the switch of
// ViewFactoryLambda with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.data.dao.LiveConnectionDaoImpl;
import app.hilt.fragments.SavedCallbackDispatcher;
import app.ui.notifications.NotificationListAdapter;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;

            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.captured;
                return new LiveConnectionDaoImpl(appDatabase_Impl);
            case 2:
                NotificationSettings notificationSettings = (NotificationSettings) this.captured;
                LayoutInflater settingsInflater = notificationSettings.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(settingsInflater, "getLayoutInflater(...)");
                return new NotificationListAdapter(settingsInflater, new SavedCallbackDispatcher(notificationSettings, 1));
            case 3:
                // Cases 0 to 2 return a new object on each call, while this case only performs a
                // side effect.
                AppUtils.shareInvitation((Invitation) this.captured);
                return Unit.INSTANCE;
