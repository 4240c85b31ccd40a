package navigation;

import android.view.View;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import stationnav.AddPostDirections;

/**
 * Kind 0 uses owner as the recorder and view as its play button; any other kind uses owner as
 * station data and view as the station screen.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object view;

    public PlayPauseClickListener(Object owner, int kind, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                StationData stationData = (StationData) this.owner;
                boolean isChannelOrPlaylist = stationData.isChannelOrPlaylist();
                String slug = stationData.getStationSlug();
                // Always opens the add-post flow as a new post for this station.
                PostAddType addType = PostAddType.NEW;
                Intrinsics.checkNotNullParameter(slug, "stationSlug");
                Intrinsics.checkNotNullParameter(addType, "addType");
                AddPostDirections action = new AddPostDirections(isChannelOrPlaylist, slug, addType);
                NavController navController = NavHostFragment.findNavController((StationActions) this.view);
                AppUtils.navigateWithAction(navController, action);
                return;
            }
        }
    }
}
