/*
 * Click listener whose type picks the action. Type 0 forwards a post image row's position and
 * ImageView to that row's onImageClicked, and any other type toggles pause on an AudioRecorder.
 */
package app.callbacks

import android.os.Build
import android.view.View
import android.widget.ImageView
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder

class ViewClickListener(val type: Int, val target: Any): View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val viewHolder = target as PostImageAdapter.PostImageViewHolder
                val position = viewHolder.adapterPosition
                val imageView = view as ImageView
                viewHolder.onImageClicked(position, imageView)
            }

            else -> { // 1
                // MediaRecorder can only pause and resume from API 24 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val recorder = target as AudioRecorder
                    // The if-expression yields the new paused state. Resuming restarts the timer
                    // task after 13 ms, and pausing clears the waveform before pausing the
                    // recorder.
                    recorder.mIsPaused = if (recorder.mIsPaused) {
                        recorder.mediaRecorder.resume()
                        recorder.timerHandler.value!!.postDelayed(recorder.timerTask, 13)
                        false
                    } else {
                        recorder.resetWaveform()
                        recorder.mediaRecorder.pause()
                        true
                    }

                    // Runs after mIsPaused is updated, so the buttons reflect the new state.
                    recorder.updateRecorderBottomButtons()
                }
            }

        }
    }
}
