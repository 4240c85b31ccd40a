/*
 * Turns integer LiveData values into updates on RequestFragment, with kind choosing their meaning.
 * Kind 0 treats the value as the stored request count. Kind 1 treats it as the string resource id
 * of an error. Any other kind throws on the first value.
 */
package com.gardenor.app.ui.home.request

import androidx.lifecycle.Observer
import com.gardenor.app.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_request.*

class RequestUpdateObserver(private val kind: Int, private val fragment: RequestFragment) : Observer<Int> {
    override fun onChanged(requestCount: Int) {
        when (kind) {
            1 -> {
                // R.string.no_error means no error; any other id is shown as a short snackbar.
                if (requestCount == R.string.no_error) {/* No error; Do nothing */
                } else {
                    with(requestCount) {
                        fragment.requireView().run {
                            Snackbar.make(this,
                                resources.getText(this@with), Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
            0 -> {
                // -1 is skipped. Any other count is stored, enables the record button, and titles
                // the next request as count plus one, e.g. 4 gives title number 5.
                when (requestCount) {
                    -1 -> { /* Do nothing */ }
                    else -> {
                        with(requestCount) {
                            fragment.currentRequestCount = this
                            fragment.start_stop_play_recording.isEnabled = true
                            val title = fragment.getString(R.string.request_title, this + 1)
                            fragment.current_request.text = title
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
