/*
 * Describes one playable post read from JSON, with its audio file, waveform, singers, channel,
 * owner, stats, and like and comment counts. Several JSON keys map to differently named
 * properties, such as singers to artist, audio to audioFile and locked to isLocked. artistNames
 * turns the singer list into display text.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.Channel
import com.gardenor.app.domain.model.ResponseError
import com.gardenor.app.domain.model.User

data class PostPlay(
    @SerializedName("errors") val errors: List<ResponseError>? = null,
    @SerializedName("sid") val sid: String = "",
    @SerializedName("pid") val pid: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("description") val description: String = "",
    @SerializedName("audio") val audioFile: String? = "",
    @SerializedName("waveform") val waveform: String? = null,
    @SerializedName("singers") val artist: List<PostArtist>,
    @SerializedName("liked") val liked: Boolean? = null,
    @SerializedName("duration") val duration: Long = 0L,
    @SerializedName("channel") val channel: Channel,
    @SerializedName("share_url") val shareUrl: String = "",
    @SerializedName("owner") val owner: User? = null,
    @SerializedName("is_owner") val isPostOwner: Boolean = false,
    @SerializedName("stats") val stats: PostStats,
    @SerializedName("comments_count") val commentCount: Long = 0L,
    @SerializedName("liked_count") val likesCount: Long = 0L,
    @SerializedName("locked") val isLocked: Boolean = false,
) {
    /** Comma separated artist names, or "---" when there are none. */
    fun artistNames(): String {
        if (artist.isNotEmpty()) {
            // joinToString with no separator argument uses ", ", so singers named A and B give "A,
            // B".
            return artist.joinToString { it.name }
        }
        return "---"
    }
}
