/*
 * Maps a post from JSON, using Gson field names, onto domain types such as images, tags, linked
 * content, channel and owner. Only saved and liked are var, so those two flags can change on an
 * existing instance while everything else stays read-only. empty() builds a placeholder post, and
 * two accessors read the first entry of the errors list.
 */
package app.dto

import com.gardenor.app.domain.model.Channel
import com.gardenor.app.domain.model.ChannelModelType
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.PostAction
import com.gardenor.app.domain.model.PostContentAction
import com.gardenor.app.domain.model.PostContentResponse
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.model.PostImageResponse
import com.gardenor.app.domain.model.PostStatus
import com.gardenor.app.domain.model.PostTagResponse
import com.gardenor.app.domain.model.ResponseError
import com.gardenor.app.domain.model.User
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * No parameter has a default, so every value must be passed, as empty() does.
 */
data class PostResponse(
    /**
     * Errors if any.
     */
    @SerializedName("errors")

    val errors: List<ResponseError>?,

    @SerializedName("pid")
    val postId: String,

    @SerializedName("images")
    val images: List<PostImageResponse>,

    @SerializedName("description")
    val description: String,

    @SerializedName("tags")
    val tags: List<PostTagResponse>,

    @SerializedName("saved")
    var saved: Boolean,

    @SerializedName("liked")
    var liked: Boolean,

    @SerializedName("likes")
    val likesCount: Long,

    @SerializedName("comments")
    val comments: Int,

    @SerializedName("share_url")
    val shareUrl: String,

    @SerializedName("linked_content")
    val content: PostContentResponse,

    @SerializedName("comment")
    val comment: Comment?,

    @SerializedName("owner")
    val owner: User?,

    @SerializedName("is_owner")
    val isPostOwner: Boolean,

    @SerializedName("channel")
    val channel: Channel,

    @SerializedName("status")
    val status: PostStatus,

    @SerializedName("is_premium")
    val isPremium: Boolean,

    @SerializedName("locked")
    val isLocked: Boolean,

    @SerializedName("created")
    val dateCreated: Date?,

    @SerializedName("playable")
    val playable: Boolean,

    ) {
    companion object {
        /**
         * Builds a blank post with empty text and lists, NOTHING enum values, a null owner and
         * comment, and every flag false.
         */
        fun empty(): PostResponse {
            // A fresh random UUID as postId keeps two placeholders from comparing equal under
            // data-class equality. dateCreated is the time of the call.
            return PostResponse(
                errors = null,
                postId = UUID.randomUUID().toString(),
                images = listOf(),
                description = "",
                tags = listOf(),
                saved = false,
                liked = false,
                likesCount = 0L,
                comments = 0,
                shareUrl = "",
                content = PostContentResponse(
                    "",
                    "",
                    "",
                    null,
                    PostAction.NOTHING,
                    PostContentAction.NOTHING,
                    false,
                    PostContentType.NOTHING,
                    null
                ),
                comment = null,
                owner = null,
                isPostOwner = false,
                channel = Channel("", "", null, ChannelModelType.NOTHING),
                status = PostStatus.NOTHING,
                isPremium = false,
                isLocked = false,
                dateCreated = Date(),
                playable = false
            )
        }
    }

    /**
     * Code of the first error only. It is null when errors or that code is null; otherwise errors
     * must hold at least one item.
     */
    val firstErrorCode: String?
        get() = errors?.get(index = 0)?.code
    /**
     * Same lookup as firstErrorCode, but returns the detail text.
     */
    val firstErrorMessage: String?
        get() = errors?.get(index = 0)?.detail
}
