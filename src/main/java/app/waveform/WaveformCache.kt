/*
 * An LRU cache of Waveform values keyed by string. At construction it also parses a default
 * waveform once from the bundled asset default_waveform.json.
 */
package app.waveform

import android.util.LruCache
import app.di.BaseApplication
import app.dto.Waveform
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Because sizeOf is not overridden, each entry counts as 1, so at most 30 waveforms are kept.
 */
class WaveformCache(application: BaseApplication) : LruCache<String, Waveform>(30) {

    /**
     * A missing asset or malformed JSON throws out of the constructor; the finally blocks close
     * each stream, innermost first.
     */
    val waveform: Waveform = application.resources.assets.open("default_waveform.json").let {
        try {
            InputStreamReader(it).let { isr ->
                try {
                    BufferedReader(isr).let { buffered ->
                        try {
                            Gson().fromJson(buffered, Waveform::class.java)
                        } finally {
                            buffered.close()
                        }
                    }
                } finally {
                    isr.close()
                }
            }
        } finally {
            it.close()
        }
    }.copy()

}
