/*
 * Speech-recognition listener that gathers what the recognizer hears and hands one final text to
 * an ActualSearchListener. resetRecognizer must run first with the HomeActivity. It builds a fresh
 * SpeechRecognizer registered to this listener and a new delayed stop operation, and it clears the
 * gathered text. Partial results replace the stored words and unstable tail and reset the stop
 * timer. A final result or an error clears listening, passes text to the delegate and calls
 * resetRecognizer again, so each session starts on a new recognizer.
 */
package app.voice;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import net.gotev.speech.DelayedOperation;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.search.ActualSearchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.gotev.speech.Logger;
import net.gotev.speech.SpeechRecognitionException;

public final class SpeechListener implements RecognitionListener {
    /**
     * Latest stable words from partial results; each partial update replaces the list rather than
     * appending to it.
     */
    public final ArrayList results = new ArrayList();
    public ArrayList lastPartialResults = null;
    public HomeActivity activity;
    public final Locale locale;
    public SpeechRecognizer recognizer;
    public ActualSearchListener listener;
    public final boolean enabled;
    public long startTime;
    public DelayedOperation delayedOp;
    public String pendingText;
    /**
     * Still-changing tail of the current partial result; joinResults appends it after the stable
     * words.
     */
    public String unstableText;
    public boolean listening;
    /**
     * Delay given to the stop operation, 4000 ms; resetRecognizer rejects zero or less.
     */
    public final long delayMs;
    public final long stopDelayMs;

    public SpeechListener() {
        this.locale = Locale.getDefault();
        this.enabled = true;
        this.listening = false;
        this.delayMs = 4000;
        this.stopDelayMs = 1200;
    }

    /**
     * Joins the stable words with single spaces, adds the unstable tail, then trims.
     * ["play","jazz"] with tail "radio" gives "play jazz radio", and an empty list with no tail
     * gives "".
     */
    public final String joinResults() {
        StringBuilder sb = new StringBuilder("");
        for (String s : (ArrayList<String>) this.results) {
            sb.append(s).append(" ");
        }
        if (unstableText != null && !unstableText.isEmpty()) {
            sb.append(unstableText);
        }
        return sb.toString().trim();
    }

    public final void resetRecognizer(HomeActivity activity) {
        // A null activity throws before any recognizer state changes.
        if (activity == null) {
            throw new IllegalArgumentException("context must be defined!");
        }
        this.activity = activity;

        if (SpeechRecognizer.isRecognitionAvailable(activity)) {
            // An existing recognizer is destroyed first, so only the new one stays registered to
            // this listener. Errors while destroying are logged and ignored, and the field is
            // cleared either way.
            if (recognizer != null) {
                try {
                    recognizer.destroy();
                } catch (Throwable e) {
                    Logger.debug(SpeechListener.class.getSimpleName(),
                            "Non-Fatal error while destroying speech. " + e.getMessage());
                } finally {
                    recognizer = null;
                }
            }

            recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            recognizer.setRecognitionListener(this);
            // The previous stop operation is cancelled so it cannot act on the new recognizer.
            if (delayedOp != null) {
                delayedOp.cancel();
                delayedOp = null;
            }

            DelayedOperation operation = new DelayedOperation();
            long delay = this.delayMs;
            // The delayed operation needs a positive delay; with delayMs fixed at 4000 this check
            // always passes.
            if (delay <= 0L) {
                throw new IllegalArgumentException("The delay in milliseconds must be > 0");
            }
            operation.context = activity;
            operation.tag = "delayStopListening";
            operation.delay = delay;
            Logger.debug("b", "created delayed operation with tag: delayStopListening");
            delayedOp = operation;
        } else {
            // Without recognition support, recognizer is null and delayedOp keeps whatever value
            // it held before.
            recognizer = null;
        }

        // Gathered text is cleared on every reset, whether or not a recognizer was built.
        results.clear();
        unstableText = null;
    }

    /**
     * Sends whatever has been gathered so far to the delegate. Exceptions from the delegate are
     * logged so the reset below still runs.
     */
    public final void deliverResult() {
        ActualSearchListener delegate;

        listening = false;
        try {
            if ((delegate = listener) != null) {
                delegate.onSpeechResult(joinResults());
            }
        } catch (Throwable t) {
            Logger.error(SpeechListener.class.getSimpleName(),
                    "Unhandled exception in delegate onSpeechResult", t);
        }
        resetRecognizer(activity);
    }

    @Override
    public void onBeginningOfSpeech() {
        DelayedOperation operation = this.delayedOp;
        // Each start of speech attaches a new stop action and restarts the timer: cancel, mark it
        // started, then reset, so timing counts from this utterance.
        DelayedStopAction action = new DelayedStopAction(this);
        Logger.debug("b", "starting delayed operation with tag: " + operation.tag);
        // Restart the stop timer with this listener as its action
        operation.listener = action;
        operation.cancel();
        operation.started = true;
        operation.resetTimer();
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        String message;
        // Maps each SpeechRecognizer error constant to a message prefixed with its number, for
        // example ERROR_NETWORK becomes that number followed by " - Network error". Codes not
        // listed get "Unknown exception".
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                message = error + " - Audio recording error";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                message = error + " - Client side error. Maybe your internet connection is poor!";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message = error + " - Insufficient permissions. Request android.permission.RECORD_AUDIO";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                message = error + " - Network error";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                message = error + " - Network operation timed out";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                message = error + " - No recognition result matched. Try turning on partial results as a workaround.";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                message = error + " - RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                message = error + " - Server sends error status";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                message = error + " - No speech input";
                break;
            default:
                message = error + " - Unknown exception";
                break;
        }

        Logger.error("a", "Speech recognition error", new SpeechRecognitionException(message));
        // Errors still deliver the partial text gathered so far, so words heard before a timeout
        // still reach the delegate.
        deliverResult();
    }

    @Override
    public void onEvent(int id, Bundle params) {
    }

    @Override
    public void onPartialResults(Bundle results) {
        // The stop timer is reset before any checks, even when the bundle carries no words.
        delayedOp.resetTimer();
        final ArrayList partialResults = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // Despite its name, stableText holds the unstable-text extra, and its first entry becomes
        // unstableText.
        final List<String> stableText =
                results.getStringArrayList("android.speech.extra.UNSTABLE_TEXT");

        // A missing or empty partial list keeps the previous words and tail unchanged.
        if (partialResults == null || partialResults.isEmpty()) {
            return;
        }

        this.results.clear();
        this.results.addAll(partialResults);
        // Only the first unstable string is kept; a missing or empty list clears the tail.
        unstableText = stableText == null || stableText.isEmpty() ? null : stableText.get(0);

        try {
            // lastPartialResults is replaced only when the new list differs from the stored one.
            if (this.lastPartialResults == null || !this.lastPartialResults.equals(partialResults)) {
                this.lastPartialResults = partialResults;
            }
        } catch (Throwable t) {
            Logger.error(SpeechListener.class.getSimpleName(),
                    "Unhandled exception in delegate onSpeechPartialResults", t);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        // Clears leftovers from the previous session so joinResults starts empty.
        results.clear();
        unstableText = null;
    }

    @Override
    public void onResults(Bundle results) {
        // The stop timer is cancelled first so it cannot act after the final result arrives.
        delayedOp.cancel();
        String result = null;
        final List<String> res = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // If the final list is missing or its first entry is null or empty, the joined partial
        // text is used instead. Otherwise only the top hypothesis is sent, so ["play jazz","play
        // chaz"] sends "play jazz".
        if (res == null || res.isEmpty() || res.get(0) == null || res.get(0).isEmpty()) {
            Logger.info(SpeechListener.class.getSimpleName(), "No speech results, getting partial");
            result = joinResults();
        } else {
            result = res.get(0);
        }

        listening = false;
        try {
            final ActualSearchListener delegate;

            if ((delegate = this.listener) != null) {
                // result is never null here, because joinResults always returns a string.
                delegate.onSpeechResult(result.trim());
            }
        } catch (Throwable t) {
            Logger.error(SpeechListener.class.getSimpleName(),
                    "Unhandled exception in delegate onSpeechResult", t);
        }
        // Resetting after delivery builds a fresh recognizer and clears text for the next session.
        resetRecognizer(activity);
    }
}
