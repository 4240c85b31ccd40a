package collectors;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import media.ListState;
import media.MediaDefaults;

import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

/**
 * Mirrors playback state into the view model's stopped, playing and list-state values.
 */
public final class PlaybackStateObserver implements z0.o_2 {


        public final MediaViewModel viewModel;

        public PlaybackStateObserver(MediaViewModel mediaViewModel) {
            this.viewModel = mediaViewModel;
        }

        @Override
        public final void d(Object obj) {
            PlaybackStateCompat playbackState = (PlaybackStateCompat) obj;
            Intrinsics.checkNotNullParameter(playbackState, "it");
            MediaViewModel mediaViewModel = this.viewModel;
            boolean isStopped = (playbackState.a == 1);
            mediaViewModel.stopped.k(isStopped);

            MediaMetadataCompat metadata = mediaViewModel.connection.nowPlaying.d();
            // Falls back to empty metadata so the checks below never see null.
            if (metadata == null) {
                metadata = MediaDefaults.EMPTY_METADATA;
            }
            // Playing is only updated for metadata with a nonzero duration and a media id;
            // otherwise the previous value stays.
            if (metadata.b("android.media.metadata.DURATION") != 0) {
                if (metadata.c("android.media.metadata.MEDIA_ID") != null) {
                    int state = playbackState.a;
                    // 6 and 3 are the buffering and playing states
                    boolean isActive = state == 6 || state == 3;
                    mediaViewModel.playing.k(isActive);
                }
            }
            ListState listState = ListState.DEFAULT;
            // List state is recomputed on every playback change regardless of the checks above.
            mediaViewModel.listState.i(ListState.Companion.from(metadata, playbackState));
        }
    }
