/*
 * Adapts a callback's onStart to a Runnable; the call runs on whichever thread invokes run.
 */
package app.speech;

public final class StartCallbackRunnable implements Runnable {
    public final UtteranceCallback callback;

    public StartCallbackRunnable(UtteranceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onStart();
    }
}
