package collectors;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import media.ListState;
import media.MediaDefaults;

import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

/**
 * Mirrors metadata changes into the current media id and list state.
 */
public final class MediaMetadataObserver implements z0.o_2 {


        public final MediaViewModel viewModel;

        public MediaMetadataObserver(MediaViewModel mediaViewModel) {
            this.viewModel = mediaViewModel;
        }

        @Override
        public final void d(Object obj) {
            MediaMetadataCompat metadata = (MediaMetadataCompat) obj;
            Intrinsics.checkNotNullParameter(metadata, "it");
            MediaViewModel mediaViewModel = this.viewModel;
            String pendingId = mediaViewModel.pendingMediaId;
            androidx.lifecycle.n_2 mediaIdData = mediaViewModel.currentMediaId;
            // A pending id is published first and cleared, so it applies once; a real id from the
            // metadata can then overwrite it.
            if (pendingId != null) {
                mediaIdData.k(pendingId);
                mediaViewModel.pendingMediaId = null;
            }
            PlaybackStateCompat playbackState = mediaViewModel.connection.playbackState.d();
            if (playbackState == null) {
                playbackState = MediaDefaults.EMPTY_PLAYBACK_STATE;
            }
            // Metadata with zero duration or no media id leaves the current id unchanged.
            if (metadata.b("android.media.metadata.DURATION") != 0) {
                String mediaItemId = metadata.c("android.media.metadata.MEDIA_ID");
                if (mediaItemId != null) {
                    mediaIdData.k(mediaItemId);
                }
            }
            ListState listState = ListState.DEFAULT;
            mediaViewModel.listState.i(ListState.Companion.from(metadata, playbackState));
        }
    }
