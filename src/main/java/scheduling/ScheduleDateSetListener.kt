/*
 * Records the picked date in LiveSchedule.scheduledTime and shows it in the form's title.
 */
package scheduling

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.gardenor.app.ui.home.live.schedule.LiveSchedule
import com.gardenor.app.utils.formatDate
import java.util.Calendar

/** The schedule form's date: keeps the chosen day (and the time already set) and shows it. */
class ScheduleDateSetListener(private val schedule: LiveSchedule) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val at = Calendar.getInstance().apply {
            // Starting from the stored time keeps its hour and minute, and with none yet (0 or
            // less) the current time of day is kept; the picker's zero-based month passes straight
            // to Calendar.set, which expects it that way.
            if (schedule.scheduledTime > 0) timeInMillis = schedule.scheduledTime
            set(year, month, dayOfMonth)
        }
        schedule.scheduledTime = at.timeInMillis
        schedule.binding.titleView.text = formatDate(at.timeInMillis)
    }
}
