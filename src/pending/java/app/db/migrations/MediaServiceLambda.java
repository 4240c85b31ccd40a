package app.db.migrations;

import analytics.AnalyticsListenerWrapper;

import app.data.dao.NotificationGroupDaoImpl;

import app.databinding.EditorBaseBinding;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import playerevents.AudioAttributesEvent;

/**
 * Branch ids are 0 for a DAO, 1 to retry the search, 2 to press submit and anything else to build
 * the service's player.
 */
public final class MediaServiceLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public MediaServiceLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new NotificationGroupDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                ((ActualSearch) this.captured).retrySearch();
                return Unit.INSTANCE;
            case 2:
                BecomeCreatorForm becomeCreatorForm = (BecomeCreatorForm) this.captured;
                EditorBaseBinding editorBaseBinding2 = becomeCreatorForm.binding;
                if (editorBaseBinding2 != null) {
                    editorBaseBinding2.submitButton.performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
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
                    boolean playWhenReady = player.j();
                    // Audio focus is requested against the new attributes, and the play-when-ready
                    // decision is recomputed from that result.
                    int focusResult = audioFocusManager.e(player.h(), playWhenReady);
                    player.e0(focusResult, (!playWhenReady || focusResult == 1) ? 1 : 2, playWhenReady);
                    // The queued attribute event is delivered only here, after focus handling.
                    listeners.flushEvents();
                }
                player.h0();
                if (!player.Z) {
                    player.z.a(true);
                }
                // Listeners are attached before returning, so the service sees events from the
                // player's first use.
                player.x(mediaService.playerListener);
                MediaPlaybackCallback callback = new MediaPlaybackCallback(mediaService);
                player.r.m(new AnalyticsListenerWrapper(callback));
                return player;
        }
    }
}
