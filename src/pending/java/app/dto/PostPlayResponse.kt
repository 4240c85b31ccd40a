package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError

/**
 * Page of posts; nextPage is null when the response gives no further page.
 */
data class PostPlayResponse(
    @Alias("errors") val errors: List<ResponseError>? = null,
    @Alias("count") val postsCount: Long = 0L,
    @Alias("next") val nextPage: String? = null,
    @Alias("results") val posts: List<PostPlay>,
)
