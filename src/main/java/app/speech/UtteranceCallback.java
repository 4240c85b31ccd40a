/*
 * Per-utterance hooks that UtteranceListener looks up by utterance id.
 */
package app.speech;

public interface UtteranceCallback {
    void onStart();

    void onDone();

    void onError();
}
