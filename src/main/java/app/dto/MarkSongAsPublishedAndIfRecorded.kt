/*
 * Gson body whose published and recorded flags default to true and false.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class MarkSongAsPublishedAndIfRecorded(
    @SerializedName("publish") val published: Boolean = true,
    @SerializedName("recorded") val recorded: Boolean = false
)
