/*
 * Observer for metadata from the media connection that keeps the MediaViewModel's current media id
 * and list state up to date. Each change first applies any pending id, then replaces it with the
 * metadata's own id when the item has a duration, and finally posts a list state built from this
 * metadata and the latest playback state.
 */
package collectors;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import media.ListState;
import playback.PlaybackStatesKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class MediaMetadataObserver implements Observer<Object> {


        public final MediaViewModel viewModel;

        public MediaMetadataObserver(MediaViewModel mediaViewModel) {
            this.viewModel = mediaViewModel;
        }

        @Override
        public final void onChanged(Object obj) {
            MediaMetadataCompat metadata = (MediaMetadataCompat) obj;
            Intrinsics.checkNotNullParameter(metadata, "it");
            MediaViewModel mediaViewModel = this.viewModel;
            String pendingId = mediaViewModel.pendingMediaId;
            MutableLiveData<String> mediaIdData = mediaViewModel.currentMediaId;
            // The pending id is used once and then cleared, so later metadata updates do not apply
            // it again.
            if (pendingId != null) {
                mediaIdData.setValue(pendingId);
                mediaViewModel.pendingMediaId = null;
            }
            PlaybackStateCompat playbackState = mediaViewModel.connection.getPlaybackState().getValue();
            if (playbackState == null) {
                // Falls back to the empty playback state when the connection has not reported one
                // yet.
                playbackState = PlaybackStatesKt.getEMPTY_PLAYBACK_STATE();
            }
            // A duration of 0 counts as no real item, so the current id set above is kept.
            if (metadata.getLong("android.media.metadata.DURATION") != 0) {
                String mediaItemId = metadata.getString("android.media.metadata.MEDIA_ID");
                if (mediaItemId != null) {
                    mediaIdData.setValue(mediaItemId);
                }
            }
            ListState listState = ListState.DEFAULT;
            // postValue delivers on the main thread later, so the list state can lag the id that
            // was set synchronously above.
            mediaViewModel.listState.postValue(ListState.Companion.from(metadata, playbackState));
        }
    }
