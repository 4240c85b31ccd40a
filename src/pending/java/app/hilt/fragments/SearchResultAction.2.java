// Piece of SearchResultAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 1 of SearchResultAction,
// whose targets (Saved, SearchResult) are not in the build yet. Each case goes back into the switch of
// SearchResultAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import androidx.fragment.app.FragmentActivity;
import app.navigation.fragment.FragmentHelper;
import app.navigation2.SearchToSmallStationAction;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

         case 0: {
            DisplayPost post = (DisplayPost) p;
            Intrinsics.checkNotNullParameter(post, "post");
            FragmentActivity activity = ((Saved) this.fragment).getActivity();
            // A detached fragment has no activity, so nothing is shared.
            if (activity != null) {
               AppUtils.shareContent(activity, post.shareUrl);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            StationData stationDetails = (StationData) p;
            Intrinsics.checkNotNullParameter(stationDetails, "stationDetails");
            SearchToSmallStationAction action = new SearchToSmallStationAction(stationDetails);
            AppUtils.navigateWithAction(FragmentHelper.requireNavController((SearchResult) this.fragment), action);
            return Unit.INSTANCE;
         }
