/*
 * Click handler shared by two home-screen fragments and chosen by mode. Mode 0 sends AddAudio to
 * its audio recorder destination with a new-post type plus the user, station and library flag from
 * its arguments. Any other mode asks Playlist's media view model to play the whole playlist from a
 * media id built from the playlist's slug.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode picks both the branch and the fragment subtype it casts to; each branch assumes its own
 * subtype. Modes 1 and 2 wait in FragmentClickListener.2.java in src/pending; 0 opens AddAudio's
 * recorder; any other plays all of a Playlist.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Each of the three values below comes from a separate parse of the arguments
                // bundle, and requireArguments throws if the fragment has none.
                AddAudio addAudio = (AddAudio) fragment;
                UserDetails userDetails = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getUserDetails();
                StationData stationData = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getStationDetails();
                PostAddType postAddType = PostAddType.NEW;
                boolean openedFromLibrary = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).getOpenedFromLibrary();
                Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                AppUtils.navigateFromFragment(addAudio, new AddAudioToAudioRecorderAction(postAddType, stationData, userDetails, openedFromLibrary));
                break;
            default:
                Playlist playlist = (Playlist) fragment;
                com.gardenor.app.domain.model.Playlist value = playlist.getPlaylist();
                // The bundle stays null for an ordered playlist, so only an unordered playlist
                // sends the playlist object along with the play request.
                Bundle bundle = null;
                // The id pairs the "/playlist" root with the slug and has null as its middle part;
                // buildPath turns it into the string passed to playFromMediaId.
                MediaId mediaId = new MediaId("/playlist", null, value.getSlug());
                if (!value.getOrdered()) {
                    bundle = new Bundle();
                    bundle.putParcelable("playlist", value);
                }
                playlist.getMediaViewModel().playFromMediaId(mediaId.buildPath(), bundle);
        }
    }
}
