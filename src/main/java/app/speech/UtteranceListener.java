/*
 * Relays text-to-speech progress events to per-utterance callbacks. Each event is posted to the
 * main looper of a weakly held context, where its callback is looked up by utterance id in a
 * shared map. A start leaves the map entry in place. Done or error calls the callback and then
 * removes the entry, so later events for that id find nothing unless the id is added again.
 */
package app.speech;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

import com.gardenor.app.ui.home.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class UtteranceListener extends UtteranceProgressListener {

    /**
     * Held weakly so pending speech does not keep the activity alive; once the activity is
     * collected, events are dropped without being posted.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Maps each utterance id to its UtteranceCallback; within this class it is read and trimmed
     * only on the main looper.
     */
    public final HashMap callbacks;

    public UtteranceListener(HomeActivity activity, HashMap callbacks) {
        contextRef = new WeakReference<>(activity);
        this.callbacks = callbacks;
    }

    @Override
    public final void onStart(String utteranceId) {
        final Context context = contextRef.get();

        if (context != null) {
            // Progress events can arrive off the main thread, so the lookup and callbacks are
            // posted to the context's main looper.
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // Looked up when the posted task runs, not when the event arrives, so a
                    // callback registered in between is still found.
                    final UtteranceCallback callback = (UtteranceCallback) callbacks.get(utteranceId);
                    if (callback != null) {
                        new StartCallbackRunnable(callback).run();
                    }
                }
            });
        }
    }

    @Override
    public final void onDone(String utteranceId) {
        final Context context = contextRef.get();

        if (context != null) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    final UtteranceCallback callback = (UtteranceCallback) callbacks.get(utteranceId);
                    if (callback == null) {
                        return;
                    }
                    callback.onDone();
                    // Removed only after the callback returns, so the entry is still present while
                    // onDone runs.
                    callbacks.remove(utteranceId);
                }
            });
        }
    }

    @Override
    public final void onError(String utteranceId) {
        final Context context = contextRef.get();

        if (context != null) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    final UtteranceCallback callback = (UtteranceCallback) callbacks.get(utteranceId);
                    if (callback == null) {
                        return;
                    }
                    callback.onError();
                    callbacks.remove(utteranceId);
                }
            });
        }
    }
}
