// Piece of FragmentEventHandler.java: the kinds 0 and 4 of FragmentEventHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentEventHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentEventHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.History (pending). kind 4: stations.StationHeadingCallback, held by no
// file; HeadingBottomSheet.j0(); JoinedStations.t().

// imports
import android.app.Dialog;
import android.widget.TextView;
import app.callbacks2.ViewActionRunner;
import app.databinding.SettingsFormBindingBase;
import loader.LoadingDialog;
import app.navigation.fragment.FragmentHelper;
import schedule.ShowStatusMessageAction;
import app.util2.SnackbarAction;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.Triple;
import android.os.Bundle;
import app.ui.heading.HeadingBottomSheet;
import stations.StationHeadingCallback;
import com.gardenor.app.domain.model.FetchUniquePostBy;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.ui.home.station.joined.JoinedStations;

      /**
       * Kind 0 casts p0 to Integer and calls getClass on it, so a null argument throws a
       * NullPointerException. The value is not used otherwise, and History then fetches unique
       * posts with false and FetchUniquePostBy.DATE.
       */
      case 0:
        ((Integer) p0).getClass();
        ((History) fragment).getHomeViewModel5().fetchUniquePosts(false, FetchUniquePostBy.DATE);
        return Unit.INSTANCE;
      /**
       * Kind 4 opens a HeadingBottomSheet for the station clicked in JoinedStations. A null
       * station makes checkNotNullParameter throw a NullPointerException before any sheet is
       * built.
       */
      case 4:
        StationData stationData2 = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData2, "it");
        JoinedStations joinedStations = (JoinedStations) fragment;
        StationHeadingCallback stationHeadingCallback = new StationHeadingCallback(joinedStations, stationData2);
        HeadingBottomSheet headingBottomSheet = new HeadingBottomSheet();
        Bundle bundle = new Bundle();
        // Arguments are attached before the sheet is shown so it reads the heading on creation.
        bundle.putInt("heading_one", 2132017598);
        headingBottomSheet.j0(bundle);
        /**
         * onCloseCallback is assigned before s0 is called, so the callback, built from the
         * fragment and the clicked station, is already on the sheet when s0 runs.
         */
        headingBottomSheet.onCloseCallback = stationHeadingCallback;
        headingBottomSheet.s0(joinedStations.t(), null);
        return Unit.INSTANCE;
