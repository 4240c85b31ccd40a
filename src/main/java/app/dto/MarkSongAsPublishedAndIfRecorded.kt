package app.dto

import app.annotations.Alias

/**
 * With no arguments this marks the song published but not recorded.
 */
data class MarkSongAsPublishedAndIfRecorded(
    @Alias("publish") val published: Boolean = true,
    @Alias("recorded") val recorded: Boolean = false
)
