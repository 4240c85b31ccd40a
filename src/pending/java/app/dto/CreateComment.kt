package app.dto

/**
 * parentCommentId may be null, while postId and comment are both required.
 */
data class CreateComment(
  @D7.b_2("post")
  val postId: String,
  @D7.b_2("parent_id") val parentCommentId: String?,
  @D7.b_2("content") val comment: String
)
