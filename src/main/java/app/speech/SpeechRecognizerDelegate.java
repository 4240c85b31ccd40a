/*
 * Starts speech recognition for a search screen and keeps all session state in a SpeechListener.
 * It returns early when already listening or when called too soon after the last start. Otherwise
 * it builds a free-form recognition intent from that state and starts the recognizer. It then
 * records the start time and tells the search screen through a toast and a query hint.
 */
package app.speech;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.M;
import static android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH;
import static android.speech.RecognizerIntent.EXTRA_CALLING_PACKAGE;
import static android.speech.RecognizerIntent.EXTRA_LANGUAGE;
import static android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL;
import static android.speech.RecognizerIntent.EXTRA_MAX_RESULTS;
import static android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS;
import static android.speech.RecognizerIntent.EXTRA_PREFER_OFFLINE;
import static android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM;

import app.voice.SpeechListener;
import app.voice.SpeechState;

import android.content.Intent;

import com.gardenor.app.ui.home.search.ActualSearch;
import com.gardenor.app.ui.home.search.ActualSearchListener;
import app.util2.AppUtils;

import java.util.Date;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Logger;
import net.gotev.speech.SpeechRecognitionNotAvailable;

public final class SpeechRecognizerDelegate {

    public static SpeechRecognizerDelegate instance;
    public SpeechState recognizer;
    public SpeechListener listener;

    public final void startListening(ActualSearchListener listener)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        // Every read and write below goes through this SpeechListener, not through the delegate's
        // own recognizer field.
        SpeechListener s = this.listener;
        if (s.listening) {
            return;
        }

        // Checked after the listening guard, so a call while already listening returns quietly
        // even when there is no recognizer.
        if (s.recognizer == null) {
            throw new SpeechRecognitionNotAvailable();
        }

        // With startTime 10000 and stopDelayMs 500, a call at 10500 returns without starting and a
        // call at 10501 goes ahead; the caller gets no exception either way.
        if (!(new Date().getTime() > (s.startTime + s.stopDelayMs))) {
            Logger.debug(SpeechListener.class.getSimpleName(), "Hey man calm down! Throttling start to prevent disaster!");
            return;
        }

        // Stored before the start attempt, so it stays replaced even when startListening throws
        // below.
        s.listener = listener;

        // create the intent
        Intent intent = new Intent(ACTION_RECOGNIZE_SPEECH)
                .putExtra(EXTRA_MAX_RESULTS, 1)
                .putExtra(EXTRA_PARTIAL_RESULTS, s.enabled)
                .putExtra(EXTRA_LANGUAGE, s.locale.getLanguage())
                .putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM);

        String pp = s.pendingText;
        if ((pp != null) && (!pp.isEmpty())) {
            intent.putExtra(EXTRA_CALLING_PACKAGE, s.pendingText);
        }

        if (SDK_INT >= M) {
            intent.putExtra(EXTRA_PREFER_OFFLINE, false);
        }

        try {
            s.recognizer.startListening(intent);
        } catch (SecurityException e) {
            throw new GoogleVoiceTypingDisabledException();
        }

        // Set only after the recognizer accepts the intent, so a SecurityException leaves
        // listening false and the throttle clock unchanged.
        s.listening = true;
        s.startTime = new Date().getTime();

        // Failures in the UI feedback are logged and swallowed, so they cannot undo a start that
        // has already succeeded.
        try {
            ActualSearchListener lis = s.listener;
            if (lis != null) {
                ActualSearch as = lis.outer;
                AppUtils.INSTANCE.showShortFragmentToast(as, as.getString(2132017614));
                as.binding.toolbarSearch.searchView.setQueryHint(as.getString(2132017614));
            }
        } catch (Throwable e) {
            Logger.error(SpeechListener.class.getSimpleName(), "Unhandled exception in delegate onStartOfSpeech", e);
        }
    }
}
