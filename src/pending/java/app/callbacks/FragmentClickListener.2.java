// Piece of FragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 3 of FragmentClickListener, whose targets
// (Liked, Feed, Playlist) are not in the build yet. Each case goes back into the switch of FragmentClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.player.media.MediaId;

            case 1:
                Liked liked = (Liked) fragment;
                // Type 6 with the "/liked" root plays the whole liked list, not a single item.
                liked.getMediaViewModel().play(new MediaId(6, "/liked", null, null).buildPath(), null);
                break;
            case 2:
                Feed feed = (Feed) fragment;
                AppUtils.navigateWithAction(FragmentKt.findNavController(feed), new ActionOnlyNavDirections(R.id.startMusicFragment));
                break;
            case 3:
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
