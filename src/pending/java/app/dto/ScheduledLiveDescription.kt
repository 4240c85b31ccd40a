package app.dto

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ScheduledLiveDescription(
  @D7.b_2("rsvped")
  var rsvpedCount: Int = 0,
  @D7.b_2("scheduled_at") var scheduledDate: Date
) {

  /**
   * The date uses Locale.US and the default time zone; three spaces precede the RSVP count.
   */
  fun formatLabel(): String {
    val rsvpAvailable = "\uD83D\uDC65 $rsvpedCount"
    val scheduledDate =
      "\uD83D\uDD53 ${SimpleDateFormat("dd MMM, h:mm a", Locale.US).format(scheduledDate)}"
    return "$scheduledDate   $rsvpAvailable"
  }
}
