package app.dto

import app.annotations.Alias

/**
 * Class for reading artist data from response json.
 */
data class PostArtist(
    @Alias("name") val name: String,
    @Alias("slug") val slug: String?,
    @Alias("thumbnail") val thumbnail: String?,
)
