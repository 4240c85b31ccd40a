// Piece of MediaServiceLambda.java: kind 1 (ActualSearch's retry) and the default
// (a copy of MediaService's player set-up over ExoPlayer internals) of MediaServiceLambda (kind 0,
// NotificationGroupDaoImpl, is back). Kind 1 calls ActualSearch.retrySearch(), which the build's ActualSearch does not
// hold; the default needs analytics.AnalyticsListenerWrapper, MediaPlaybackCallback, exoutil.* and playerevents.*, held
// by no file, and ExoPlayer's non-public AudioFocusManager/ExoPlayerImpl. Each case goes back into the switch of
// MediaServiceLambda.invoke with the imports it uses; then this file is deleted. In the build, BecomeCreatorForm's kind
// 2 stands as the switch's default until then.

// imports
import analytics.AnalyticsListenerWrapper;
import com.gardenor.app.ui.home.player.media.MediaPlaybackCallback;
import com.gardenor.app.ui.home.player.media.MediaService;
import com.gardenor.app.ui.home.search.ActualSearch;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import exoutil.EqualityUtil;
import exoutil.EventListenerSet;
import kotlin.Unit;
import playerevents.AudioAttributesEvent;

            /**
             * Kind 1 retries the search on the ActualSearch held in captured. The default builds
             * an ExoPlayer for the MediaService held in captured. It applies the service's audio
             * attributes, requests audio focus against them and then passes true to player.z.a.
             * Finally it attaches the service's playerListener and a MediaPlaybackCallback wrapped
             * in AnalyticsListenerWrapper, and returns the player.
             */
            case 1:
                ((ActualSearch) this.captured).retrySearch();
                return Unit.INSTANCE;
            default:
                int i = MediaService.NOTIFICATION_ID;
                MediaService mediaService = (MediaService) this.captured;
                // The player is built fresh on every call, so callers should invoke this once and
                // keep the result.
                ExoPlayerImpl player = new ExoPlayer.Builder(mediaService).a();
                AudioAttributes audioAttributes = mediaService.audioAttributes;
                player.h0();
                // Each block is guarded by the player's state flag and is skipped once that flag
                // is set, leaving those settings unapplied.
                if (!player.Z) {
                    AudioAttributes currentAttributes = player.U;
                    EventListenerSet listeners = player.l;
                    // Attributes are pushed to renderers and announced with event 20 only when
                    // they differ from the current ones.
                    if (!EqualityUtil.areEqual(currentAttributes, audioAttributes)) {
                        player.U = audioAttributes;
                        player.a0(1, 3, audioAttributes);
                        listeners.queueEvent(20, new AudioAttributesEvent(audioAttributes));
                    }
                    AudioFocusManager audioFocusManager = player.A;
                    audioFocusManager.c(audioAttributes);
                    player.h.e(audioAttributes);
                    // playWhenReady is read once and used both for the focus request and for the
                    // decision passed to e0.
                    boolean playWhenReady = player.j();
                    // Audio focus is requested against the new attributes, and the play-when-ready
                    // decision is recomputed from that result.
                    int focusResult = audioFocusManager.e(player.h(), playWhenReady);
                    // Worked through for the middle argument: if playWhenReady is false, or the
                    // focus result is 1, then 1 is passed. Only playWhenReady true with any other
                    // result passes 2; for example true with focusResult 0 gives 2.
                    player.e0(focusResult, (!playWhenReady || focusResult == 1) ? 1 : 2, playWhenReady);
                    // The queued attribute event is delivered only here, after focus handling.
                    listeners.flushEvents();
                }
                player.h0();
                if (!player.Z) {
                    // This sits under the same state-flag guard as the attribute block, so it is
                    // skipped too once Z is set.
                    player.z.a(true);
                }
                // Listeners are attached before returning, so the service sees events from the
                // player's first use.
                player.x(mediaService.playerListener);
                MediaPlaybackCallback callback = new MediaPlaybackCallback(mediaService);
                /**
                 * The callback is built around the service and wrapped in AnalyticsListenerWrapper
                 * before being handed to player.r.m.
                 */
                player.r.m(new AnalyticsListenerWrapper(callback));
                return player;
