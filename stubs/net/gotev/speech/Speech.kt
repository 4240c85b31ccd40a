// Stand-in for net.gotev Speech (net.gotev:speech, not served here), over android.speech.SpeechRecognizer:
// init() starts the recognition session, shutdown() releases it. The session itself (listening, results,
// errors) is the tree's own copy of the library's singleton: SpeechRecognizerDelegate (app/speech), whose
// instance init() makes, over SpeechListener (app/voice), which holds the platform recognizer when the
// device has a recognition service.
package net.gotev.speech

import android.content.Context
import app.speech.SpeechRecognizerDelegate
import app.voice.SpeechListener
import app.voice.SpeechState
import com.gardenor.app.ui.home.HomeActivity

class Speech private constructor(context: Context, callingPackage: String?) {
    private val session = SpeechRecognizerDelegate().apply {
        recognizer = SpeechState()
        listener = SpeechListener().apply {
            pendingText = callingPackage
            // Unlike the library, whose init accepts any Context, this stub requires a
            // HomeActivity. Any other context throws ClassCastException here.
            resetRecognizer(context as HomeActivity)
        }
    }

    init {
        SpeechRecognizerDelegate.instance = session
    }

    fun shutdown() {
        session.listener.delayedOp?.cancel()
        session.listener.recognizer?.destroy()
        session.listener.recognizer = null
        if (SpeechRecognizerDelegate.instance === session) SpeechRecognizerDelegate.instance = null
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
