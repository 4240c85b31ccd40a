// Piece of ControlClickListener.java: the default kind of ControlClickListener,
// Player's skip to next. Player is in the build but holds no getPlaybackComponent() (its media connection is reached
// otherwise). It goes back into the switch of ControlClickListener with it, together with the imports it uses; then
// this file is deleted. Kind 1 (CarouselPosts) stands in ControlClickListener.java as the switch's default; with this
// case back it is "case 1:" again.

// imports
import android.support.v4.media.session.PlaybackStateCompat;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaSessionConnection;

            /**
             * Every kind without its own case lands here and treats the target as the Player.
             */
            default:
                MediaSessionConnection mediaSessionConnection = ((Player) this.target).getPlaybackComponent().connection;
                /**
                 * The skip is always sent; play follows only when the state read next allows it.
                 */
                mediaSessionConnection.getTransportControls().a.skipToNext();
                // Read after skipping, so the state may still be the one from before the skip.
                PlaybackStateCompat playbackState = mediaSessionConnection.playbackState.d();
                /**
                 * A null state sends nothing more after the skip.
                 */
                if (playbackState != null) {
                    // Worked cases: with actions 4, play is sent whatever a holds; with actions
                    // 512, play is sent only when a is 2, and with a of 3 nothing is sent.
                    long actions = playbackState.e;
                    // resume when play is available, or play/pause is available while paused
                    if ((4 & actions) != 0 || ((512 & actions) != 0 && playbackState.a == 2)) {
                        mediaSessionConnection.getTransportControls().a.play();
                        return;
                    }
                    return;
                }
                return;
