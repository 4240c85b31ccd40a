/*
 * Holds text-to-speech state: an engine, its chosen Voice, init and utterance listeners, and a
 * HashMap cache, with the locale fixed to the device default at construction.
 */
package app.voice;

import app.speech.UtteranceListener;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.HashMap;
import java.util.Locale;

public final class SpeechState {
    public final Locale locale;
    public TextToSpeech tts;

    public final HashMap cache;
    public Voice voice;
    public TtsInitListener initListener;
    public UtteranceListener config;

    public SpeechState() {
        this.locale = Locale.getDefault();
        this.cache = new HashMap();
    }
}
