/*
 * Forwards view clicks to a LiveSchedule screen held as a plain Any.
 */
package app.carousel.ui

import android.view.View
import com.gardenor.app.ui.home.live.schedule.LiveSchedule

/** Click listener picked by kind: kind 1 opens the schedule form's date picker. */
class LiveScheduleClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    /**
     * target must be a LiveSchedule, else this cast throws ClassCastException.
     */
    override fun onClick(view: View) {
        (target as LiveSchedule).showDatePicker()
    }
}
