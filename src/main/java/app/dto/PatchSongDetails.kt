/*
 * Request body that sets a song's title, sent under the JSON key title.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PatchSongDetails(
    @SerializedName("title") val title: String
)
