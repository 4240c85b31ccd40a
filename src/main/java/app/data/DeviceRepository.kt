/*
 * Sends a comment reaction: fetchDevice wraps the integer in UpdateCommentReaction and sends it
 * for the comment id through CommentApi, with an empty string as fallback.
 */
package app.data

import api.CommentApi
import app.dto.UpdateCommentReaction
import app.result.Result
import com.gardenor.app.domain.core.Request

class DeviceRepository(
    val request: Request,
    val api: CommentApi
) {

    suspend fun fetchDevice(
        response: Int,
        id: String,
    ): Result<Any> {
        return request.normalRequest(
            api.reactToComment(
                id,
                UpdateCommentReaction(reactionType = response)
            ),
            ""
        )
    }
}
