/*
 * Turns a scheduled live event's date and RSVP count into one display label.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ScheduledLiveDescription(
  @SerializedName("rsvped")
  var rsvpedCount: Int = 0,
  @SerializedName("scheduled_at") var scheduledDate: Date
) {

  /**
   * The date uses a fixed US-locale "dd MMM, h:mm a" pattern, each part gets its own prefix
   * symbol, and three spaces separate date from count.
   */
  fun formatLabel(): String {
    val rsvpAvailable = "\uD83D\uDC65 $rsvpedCount"
    val scheduledDate =
      "\uD83D\uDD53 ${SimpleDateFormat("dd MMM, h:mm a", Locale.US).format(scheduledDate)}"
    return "$scheduledDate   $rsvpAvailable"
  }
}
