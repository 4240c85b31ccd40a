// Piece of ControlClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, default of ControlClickListener, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ControlClickListener with its
// screen, together with the imports it uses; then this file is deleted. Kind 1 (CarouselPosts) stands in ControlClickListener.java as
// the switch's default; with these cases back it is "case 1:" again.

// imports
import android.support.v4.media.session.PlaybackStateCompat;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaSessionConnection;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;

            case 0:
                K0.c_2.b((AudioFiles) this.target).e();
                return;
            default:
                MediaSessionConnection mediaSessionConnection = ((Player) this.target).getPlaybackComponent().connection;
                mediaSessionConnection.getTransportControls().a.skipToNext();
                // Read after skipping, so the state may still be the one from before the skip.
                PlaybackStateCompat playbackState = mediaSessionConnection.playbackState.d();
                if (playbackState != null) {
                    long actions = playbackState.e;
                    // resume when play is available, or play/pause is available while paused
                    if ((4 & actions) != 0 || ((512 & actions) != 0 && playbackState.a == 2)) {
                        mediaSessionConnection.getTransportControls().a.play();
                        return;
                    }
                    return;
                }
                return;
