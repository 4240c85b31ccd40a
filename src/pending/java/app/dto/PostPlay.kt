package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.Channel
import com.gardenor.app.domain.model.ResponseError
import com.gardenor.app.domain.model.User

/**
 * Post for playback; property artist reads "singers", audioFile reads "audio", missing scalars
 * fall back to defaults.
 */
data class PostPlay(
    @Alias("errors") val errors: List<ResponseError>? = null,
    @Alias("sid") val sid: String = "",
    @Alias("pid") val pid: String = "",
    @Alias("title") val title: String = "",
    @Alias("thumbnail") val thumbnail: String? = null,
    @Alias("description") val description: String = "",
    @Alias("audio") val audioFile: String? = "",
    @Alias("waveform") val waveform: String? = null,
    @Alias("singers") val artist: List<PostArtist>,
    @Alias("liked") val liked: Boolean? = null,
    @Alias("duration") val duration: Long = 0L,
    @Alias("channel") val channel: Channel,
    @Alias("share_url") val shareUrl: String = "",
    @Alias("owner") val owner: User? = null,
    @Alias("is_owner") val isPostOwner: Boolean = false,
    @Alias("stats") val stats: PostStats,
    @Alias("comments_count") val commentCount: Long = 0L,
    @Alias("liked_count") val likesCount: Long = 0L,
    @Alias("locked") val isLocked: Boolean = false,
) {
    /** Comma separated artist names, or "---" when there are none. */
    fun artistNames(): String {
        // An empty singer list yields the placeholder rather than an empty string.
        if (artist.isNotEmpty()) {
            // joinToString uses its default ", " separator, e.g. "A, B".
            return artist.joinToString { it.name }
        }
        return "---"
    }
}
