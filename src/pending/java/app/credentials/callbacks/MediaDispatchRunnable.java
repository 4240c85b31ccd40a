/*
 * Runs one of three jobs selected by kind: reporting a missing-provider-data error to a
 * digital-credential controller's callback, checking whether a session-replay screenshot can be
 * taken and posting the capture task, or polling a media view model's playback position. The
 * polling job reposts a fresh instance of itself every 100 ms while updatePosition is set, so the
 * loop ends only when that flag turns false.
 */
package app.credentials.callbacks;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.Window;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.lifecycle.n_2;

import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.WindowRecorder;
import io.sentry.android.replay.j;

import java.lang.ref.Reference;

import media.PlaybackDefaults;

import utils.WindowFinder;

public final class MediaDispatchRunnable implements Runnable {

    /**
     * 0 reports the error, 1 drives a screenshot attempt, and any other value, including the 2
     * used when rescheduling, polls the playback position.
     */
    public final int kind;
    public final Object target;

    public MediaDispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                ((CredentialProviderGetDigitalCredentialController) target).g()
                        .onError(new GetCredentialUnknownException(
                                "No provider data returned."));
                return;

            case 1: {
                WindowRecorder recorder = (WindowRecorder) target;
                ScreenshotRecorder screenshotRecorder = recorder.h;
                // A null recorder ends the job with nothing logged.
                if (screenshotRecorder != null) {
                    boolean isRecording = screenshotRecorder.D.get();
                    SentryOptions options = screenshotRecorder.b;
                    // When D reads false no capture happens, and a message is logged only if the
                    // replay options' l flag is set.
                    if (!isRecording) {
                        if (options.getSessionReplay().l) {
                            options.getLogger().d(
                                    SentryLevel.DEBUG,
                                    "ScreenshotRecorder is paused, not capturing screenshot"
                            );
                        }
                    } else if (!screenshotRecorder.C.get() && screenshotRecorder.E.get()) {
                        // With D true, C false and E true, the recorder calls w with z instead of
                        // capturing a new screenshot.
                        screenshotRecorder.e.w(screenshotRecorder.z);
                    } else {
                        // The root view is reached only through a Reference, which may be null or
                        // already cleared; either case counts as an invalid view.
                        Reference rootViewRef = screenshotRecorder.f;
                        View rootView = (rootViewRef != null)
                                ? (View) rootViewRef.get() : null;
                        if (rootView == null
                                || rootView.getWidth() <= 0
                                || rootView.getHeight() <= 0
                                || !rootView.isShown()) {
                            options.getLogger().d(
                                    SentryLevel.DEBUG,
                                    "Root view is invalid, not capturing screenshot"
                            );
                        } else {
                            Window window = WindowFinder.findWindow(rootView);
                            if (window == null) {
                                options.getLogger().d(
                                        SentryLevel.DEBUG,
                                        "Window is invalid, not capturing screenshot"
                                );
                            } else {
                                // The capture task is built only after the view and window checks
                                // pass, and is posted rather than run inline.
                                j task = new j(screenshotRecorder, window, rootView);
                                screenshotRecorder.c.a.post(task);
                            }
                        }
                    }
                }
                return;
            }

            default: {
                MediaViewModel viewModel = (MediaViewModel) target;
                PlaybackStateCompat state =
                        viewModel.connection.playbackState.d();
                // The live data may hold no state yet, so the default keeps the field reads below
                // from hitting null.
                if (state == null) {
                    state = PlaybackDefaults.EMPTY_PLAYBACK_STATE;
                }

                int playbackState = state.a;
                long elapsed = state.b;
                // While playing, extrapolate the position from the last update time and speed.
                if (playbackState == 3) {
                    long now = SystemClock.elapsedRealtime();
                    // For example b = 2000, d = 1.0 and now - h = 500 give 2500; the long cast
                    // truncates any fraction toward zero.
                    elapsed = (long) ((now - state.h) * state.d + elapsed);
                }

                n_2 positionData = viewModel.position;
                Long previous = (Long) positionData.d();
                // Comparing Long with long unboxes previous, so values are compared, and the
                // position is set only when it changed or was never set.
                if (previous == null || previous != elapsed) {
                    positionData.i(elapsed);
                }

                // Keep polling while position updates are enabled.
                if (viewModel.updatePosition) {
                    MediaDispatchRunnable next =
                            new MediaDispatchRunnable(2, viewModel);
                    viewModel.handler.postDelayed(next, 100L);
                }
            }
        }
    }
    
}
