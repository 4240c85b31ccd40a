/*
 * Text-to-speech init callback that ignores the status it receives, success or error alike.
 */
package app.voice;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int status) {
    }
}
