// Stand-in for net.gotev Speech (net.gotev:speech, not served here), over android.speech.SpeechRecognizer:
// init() makes the platform recognizer when the device has a recognition service, shutdown() releases it.
// The recognition session itself (listening, results, errors) is the tree's own copy in app/speech and
// app/voice.
package net.gotev.speech

import android.content.Context
import android.speech.SpeechRecognizer

class Speech private constructor(context: Context, private val callingPackage: String?) {
    private var recognizer: SpeechRecognizer? =
        if (SpeechRecognizer.isRecognitionAvailable(context)) SpeechRecognizer.createSpeechRecognizer(context) else null

    fun shutdown() {
        recognizer?.destroy()
        recognizer = null
        if (instance === this) instance = null
    }

    companion object {
        private var instance: Speech? = null

        @JvmStatic
        fun init(context: Context, callingPackage: String?): Speech {
            instance?.shutdown()
            return Speech(context, callingPackage).also { instance = it }
        }
    }
}
