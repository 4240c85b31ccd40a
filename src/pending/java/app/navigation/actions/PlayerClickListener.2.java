// Piece of PlayerClickListener.java: the kinds 1, 3 and the default of
// PlayerClickListener (kind 4, LiveSchedule's back, is back). They read members that the build's classes do not hold:
// kind 1 CarouselAdapter2.ViewMoreViewHolder, kind 3 FeedActionLive.liveAction/refreshActions, the default (Player's
// skip to previous) Player.getPlayerViewModel(). Each case goes back into the switch of PlayerClickListener with the
// imports it uses; then this file is deleted.

// imports
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import app.carousel.ui.CarouselAdapter2;
import app.databinding.ProfileBindingBase;
import app.dto.Carousel;
import app.host.FragmentHost;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaSessionConnection;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;
import kotlin.text.StringsKt;

            case 1:
                /**
                 * The target must be a CarouselAdapter2.ViewMoreViewHolder. Its carousel is read
                 * from the binding at click time and handed whole to onViewMoreClicked.
                 */
                CarouselAdapter2.ViewMoreViewHolder viewMoreViewHolder = (CarouselAdapter2.ViewMoreViewHolder) this.target;
                Carousel carousel = viewMoreViewHolder.binding.carousel;
                /**
                 * A holder with no carousel bound returns without calling the callback, so the
                 * callback never sees null.
                 */
                if (carousel != null) {
                    viewMoreViewHolder.onViewMoreClicked.invoke(carousel);
                    return;
                }
                return;
            case 3:
                FeedBeldeTra feedBeldeTra = FeedBeldeTra.PUBLIC;
                /**
                 * The target must be a FeedActionLive. liveAction is always set to PUBLIC here,
                 * whatever it held before.
                 */
                FeedActionLive feedActionLive = (FeedActionLive) this.target;
                // The mode is set before refreshActions so the refresh shows the public state.
                feedActionLive.liveAction = feedBeldeTra;
                feedActionLive.refreshActions();
                return;
            /**
             * Every kind not caught by an earlier case lands here. This branch assumes the target
             * is a Player and throws ClassCastException otherwise.
             */
            default:
                MediaSessionConnection mediaSessionConnection = ((Player) this.target).getPlayerViewModel().mediaSessionConnection;
                // Skips to the previous item, then looks at the latest state to decide whether to
                // resume.
                mediaSessionConnection.getTransportControls().a.skipToPrevious();
                // With no playback state yet, nothing is resumed.
                PlaybackStateCompat state = mediaSessionConnection.playbackState.d();
                if (state != null) {
                    // Example traced through the test below: actions with bit 4 set resume
                    // whatever state.a is. With only bit 512 set, they resume just when state.a
                    // equals 2. With neither bit set, play is never sent.
                    long actions = state.e;
                    // Resume playback when playing is allowed from the current state
                    if ((4 & actions) != 0 || !((512 & actions) == 0 || state.a != 2)) {
                        // play goes through the same transport-controls object that received the
                        // skip, immediately after it.
                        mediaSessionConnection.getTransportControls().a.play();
                        return;
                    }
                    return;
                }
                return;
