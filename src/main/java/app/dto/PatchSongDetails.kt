package app.dto

import app.annotations.Alias

/**
 * Only the title field is sent in this patch.
 */
data class PatchSongDetails(
    @Alias("title") val title: String
)
