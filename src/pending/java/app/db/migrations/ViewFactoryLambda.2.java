// Piece of ViewFactoryLambda.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, default of ViewFactoryLambda,
// whose targets (UserStations, Invitation) are not in the build yet. Each case goes back into the switch of
// ViewFactoryLambda with its screen, together with the imports it uses; then this file is deleted.

// NotificationSettings' branch stands as the default of the switch meanwhile; it is case 2 again once this default is back.
// imports
import app.data.dao.LiveConnectionDaoImpl;
import app.hilt.fragments.SavedCallbackDispatcher;
import android.view.LayoutInflater;
import app.ui.notifications.NotificationListAdapter;
import ui.fragment.home.FragmentCallback;
import ui.fragment.home.StationsAdapter;
import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

            case 1:
                UserStations userStations = (UserStations) this.captured;
                LayoutInflater layoutInflater = userStations.getLayoutInflater();
                // A null inflater fails here by name, before it can reach the adapter constructor.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return new StationsAdapter(layoutInflater, new FragmentCallback(userStations, 0));
            default:
                // Cases 0 to 2 return a new object on each call, while this case only performs a
                // side effect.
                AppUtils.shareInvitation((Invitation) this.captured);
                return Unit.INSTANCE;
