/*
 * Holds the post id, topic and scheduled date of a live post; id and topic default to empty
 * strings.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScheduledLivePostResponse(
  @SerializedName("pid")
  val postId: String = "",
  @SerializedName("topic")
  val topic: String = "",
  @SerializedName("scheduled_for")
  val date: Date
)
