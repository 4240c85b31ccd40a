package app.dto

import app.annotations.Alias

/**
 * Body that replaces a live session's topic with the given string.
 */
data class UpdateLiveTopicRequest(@Alias("topic") val topic: String)
