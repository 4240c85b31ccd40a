/*
 * Observer for playback state that updates the stopped, playing and list-state LiveData on
 * MediaViewModel. Each new state is paired with the connection's latest metadata, or with the
 * nothing-playing metadata when there is none, and the list state is then posted from that pair.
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

public final class PlaybackStateObserver implements Observer<Object> {


        public final MediaViewModel viewModel;

        public PlaybackStateObserver(MediaViewModel mediaViewModel) {
            this.viewModel = mediaViewModel;
        }

        @Override
        public final void onChanged(Object obj) {
            PlaybackStateCompat playbackState = (PlaybackStateCompat) obj;
            Intrinsics.checkNotNullParameter(playbackState, "it");
            MediaViewModel mediaViewModel = this.viewModel;
            // stopped is true only for state 1; every other state sets it false.
            boolean isStopped = (playbackState.getState() == 1);
            mediaViewModel.stopped.setValue(isStopped);

            MediaMetadataCompat metadata = mediaViewModel.connection.getMetadata().getValue();
            if (metadata == null) {
                metadata = PlaybackStatesKt.getNOTHING_PLAYING();
            }
            // playing changes only when the metadata has a nonzero duration and a media id;
            // otherwise it keeps its previous value.
            if (metadata.getLong("android.media.metadata.DURATION") != 0) {
                if (metadata.getString("android.media.metadata.MEDIA_ID") != null) {
                    int state = playbackState.getState();
                    // 6 and 3 are the buffering and playing states
                    boolean isActive = state == 6 || state == 3;
                    mediaViewModel.playing.setValue(isActive);
                }
            }
            ListState listState = ListState.DEFAULT;
            // This is posted asynchronously, unlike the stopped and playing values set directly
            // above.
            mediaViewModel.listState.postValue(ListState.Companion.from(metadata, playbackState));
        }
    }
