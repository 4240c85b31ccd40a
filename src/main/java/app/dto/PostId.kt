package app.dto

import app.annotations.Alias

/**
 * Holds a post id; defaults to an empty string when absent.
 */
data class PostId (
    @Alias("pid") val pid: String = "",
)
