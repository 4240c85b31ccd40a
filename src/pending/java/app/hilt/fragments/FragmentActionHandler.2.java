// Piece of FragmentActionHandler.java: the kinds 0, 3 of FragmentActionHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentActionHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FragmentActionHandler against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.History (pending). kind 3: stations.JoinedStationAction, held by no file;
// StationData.getStationId(); StationData.isJoined().

// imports
import app.navigation.fragment.FragmentHelper;
import state.ListState;
import stations.JoinedStationAction;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.ui.home.station.joined.JoinedStations;
import com.gardenor.app.utils.AppUtils;

      /**
       * Two kinds, each given the screen in fragment and the value in p0. Kind 0 stores a new
       * ListState on the History screen's view model and reloads the history posts. Kind 3 opens
       * the joined-station screen for the StationData it receives.
       */
      case 0:
        ListState listState = (ListState) p0;
        History history = (History) fragment;
        // State is stored before loading so loadPosts reads the new list state.
        history.getHomeViewModel5().listState = listState;
        /**
         * The source key is the fixed string "history", so this kind always loads that list
         * whatever the list state holds.
         */
        history.getHomeViewModel5().loadPosts("history");
        return Unit.INSTANCE;
      case 3:
        StationData stationData2 = (StationData) p0;
        Intrinsics.checkNotNullParameter(stationData2, "it");
        // Only id, category and joined flag are passed on, not the whole station.
        String stationId = stationData2.getStationId();
        StationType stationType = stationData2.getCategory();
        boolean isJoined = stationData2.isJoined();
        /**
         * These checks run after the getters, so a null id or category throws before the action is
         * built, and the parameter name appears in the message.
         */
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(stationType, "category");
        JoinedStationAction joinedStationAction = new JoinedStationAction(stationId, stationType, isJoined);
        /**
         * Navigation uses the JoinedStations screen's own controller, so the action is resolved
         * from that screen's place in the navigation graph.
         */
        AppUtils.navigateWithAction(FragmentHelper.findNavController((JoinedStations) fragment), joinedStationAction);
        return Unit.INSTANCE;
