package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Class for reading artist data from response json.
 */
data class PostArtist(
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
)
