package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.add.AddAudio;
import com.gardenor.app.ui.home.post.add.AddAudioArgs;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode picks both the branch and the fragment subtype it casts to; each branch assumes its own
 * subtype.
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
                AddAudio addAudio = (AddAudio) fragment;
                // The arguments bundle is parsed three times, once per field; each parse yields
                // the same values.
                UserDetails userDetails = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).userDetails;
                StationData stationData = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).stationDetails;
                PostAddType postAddType = PostAddType.NEW;
                boolean openedFromLibrary = AddAudioArgs.Factory.fromBundle(addAudio.requireArguments()).openedFromLibrary;
                Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                AppUtils.navigateFromFragment(addAudio, new AddAudioToAudioRecorderAction(postAddType, stationData, userDetails, openedFromLibrary));
                break;
            case 1:
                Liked liked = (Liked) fragment;
                // Type 6 with the "/liked" root plays the whole liked list, not a single item.
                liked.getMediaViewModel().play(new MediaId(6, "/liked", null, null).buildPath(), null);
                break;
            case 2:
                Feed feed = (Feed) fragment;
                AppUtils.navigateWithAction(FragmentKt.findNavController(feed), new ActionOnlyNavDirections(R.id.startMusicFragment));
                break;
            default:
                Playlist playlist = (Playlist) fragment;
                // The current playlist value is read without a null check, so this click must only
                // be reachable once the playlist has loaded.
                com.gardenor.app.domain.model.Playlist value = (com.gardenor.app.domain.model.Playlist) playlist.getPlaylistViewModel().state.playlist.getValue();
                Bundle bundle = null;
                MediaId mediaId = new MediaId(2, "/playlist", null, value.getSlug());
                // Unordered playlists pass the playlist itself along in the bundle; ordered ones
                // pass no bundle and are resolved from the slug alone.
                if (!value.isOrdered()) {
                    bundle = new Bundle();
                    bundle.putParcelable("playlist", value);
                }
                playlist.getMediaViewModel().play(mediaId.buildPath(), bundle);
        }
    }
}
