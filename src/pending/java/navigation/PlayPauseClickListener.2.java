// Piece of PlayPauseClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of PlayPauseClickListener, whose targets
// (StationActions) are not in the build yet. Each case goes back into the switch of PlayPauseClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;
import app.navigation.fragment.FragmentHelper;
import nav.NavigationController;
import stationnav.AddPostDirections;

            case 1: {
                StationData stationData = (StationData) this.owner;
                boolean isChannelOrPlaylist = stationData.isChannelOrPlaylist();
                String slug = stationData.getSlug();
                // Always opens the add-post flow as a new post for this station.
                PostAddType addType = PostAddType.NEW;
                Intrinsics.checkNotNullParameter(slug, "stationSlug");
                Intrinsics.checkNotNullParameter(addType, "addType");
                AddPostDirections action = new AddPostDirections(isChannelOrPlaylist, slug, addType);
                NavigationController navController = FragmentHelper.findNavController((StationActions) this.view);
                AppUtils.navigateWithAction(navController, action);
                return;
            }
