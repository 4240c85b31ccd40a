package app.data

import api.CommentApi
import app.dto.UpdateCommentReaction
import app.result.Result
import com.gardenor.app.domain.core.Request

class DeviceRepository(
    private val request: Request,
    private val api: CommentApi
) {

    /**
     * response is sent as the reaction value for comment id; the fallback is an empty string.
     */
    suspend fun fetchDevice(
        response: Int,
        id: String,
    ): Result<String> {
        return request.normalRequest(
            apiCall = api.reactToComment(
                commentId = id,
                comment = UpdateCommentReaction(reaction = response)
            ),
            defaultValue = "",
            parseSuspend = ReactionParser(0)
        )
    }
}
