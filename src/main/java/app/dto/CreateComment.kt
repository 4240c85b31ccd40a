/*
 * Request body for a new comment on a post, with an optional parent comment id.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CreateComment(
  @SerializedName("post")
  val postId: String,
  @SerializedName("parent_id") val parentCommentId: String?,
  @SerializedName("content") val comment: String
)
