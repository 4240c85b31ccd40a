// Stand-in for net.gotev Speech's DelayedOperation (not served here): the countdown after which a
// recognition session that has heard speech is stopped; the tree's own recognition listener
// (app/voice/SpeechListener) arms it and hands it the stop action.
package net.gotev.speech

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.voice.DelayedStopAction

class DelayedOperation {
    @JvmField var context: Context? = null
    @JvmField var tag: String? = null
    @JvmField var delay: Long = 0
    @JvmField var listener: DelayedStopAction? = null
    @JvmField var started = false

    private val handler = Handler(Looper.getMainLooper())

    /** When the countdown runs out, the session delivers what it heard so far. */
    private val stop = Runnable {
        started = false
        listener?.owner?.deliverResult()
    }

    fun cancel() {
        handler.removeCallbacks(stop)
        started = false
    }

    /** Starts the countdown again from the full delay, while the operation is started. */
    fun resetTimer() {
        handler.removeCallbacks(stop)
        if (started) handler.postDelayed(stop, delay)
    }
}
