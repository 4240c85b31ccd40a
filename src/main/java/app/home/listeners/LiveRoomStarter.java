/*
 * Callback run with the LiveRecordOption the user picked. It stores the option for the room in the
 * home view model. Then, if the fragment's activity is a HomeActivity, it asks that activity for
 * live permissions with a LiveRoomSetup built from the room id, live type, the option's recording
 * session and the setup flag.
 */
package app.home.listeners;

import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.domain.model.LiveRoomSetup;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomStarter implements Function1 {
    public final FeedActionLive feedActionLive;
    public final String roomId;
    public final LiveType liveType;
    public final boolean setupFlag;

    public LiveRoomStarter(FeedActionLive feedActionLive, String roomId, LiveType liveType, boolean setupFlag) {
        this.feedActionLive = feedActionLive;
        this.roomId = roomId;
        this.liveType = liveType;
        this.setupFlag = setupFlag;
    }

    @Override
    public final Object invoke(Object o) {
        LiveRecordOption it = (LiveRecordOption) o;
        // A null option throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        HomeViewModel model = feedActionLive.getViewModel();
        model.setRecordOption(roomId, it);
        FragmentActivity host = feedActionLive.getActivity();
        // If the fragment is detached or hosted by another activity type, the option stays stored
        // but no permission request is made.
        HomeActivity homeActivity = host instanceof HomeActivity ? (HomeActivity) host : null;
        if (homeActivity != null) {
            homeActivity.requestLivePermissions(new LiveRoomSetup(roomId, liveType, it.recordSession(), setupFlag, null, "", true, false));
        }
        return Unit.INSTANCE;
    }
}
