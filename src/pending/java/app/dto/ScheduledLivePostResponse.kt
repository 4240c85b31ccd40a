package app.dto

import java.util.Date

/**
 * postId and topic default to empty strings, but date has no default.
 */
data class ScheduledLivePostResponse(
  @D7.b_2("pid")
  val postId: String = "",
  @D7.b_2("topic")
  val topic: String = "",
  @D7.b_2("scheduled_for")
  val date: Date
)
