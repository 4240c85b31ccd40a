package app.dto

/**
 * contentSlug is annotated with the key "schedule", not "slug", and may be null.
 */
data class StartLiveFromPostBody(
  @D7.b_2("schedule") val contentSlug: String?,
  @D7.b_2("recording") val isRecording: Boolean
)
