/*
 * Retrofit endpoints for comments: paged listing of a post's comments and of a comment's replies,
 * fetching one comment, and creating, editing, reacting to and deleting comments. Every method
 * returns a Call, so no request goes out until the caller executes or enqueues it.
 */
package api

import app.dto.Comments
import app.dto.CreateComment
import app.dto.UpdateComment
import app.dto.UpdateCommentReaction
import com.gardenor.app.domain.model.Comment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {
    /**
     * A null page or sort leaves that parameter out of the request.
     */
    @GET("/api/v2/posts/{postId}/comments/")
    fun getPostComments(
        @Path("postId") postId: String,
        @Query("page") page: Int?,
        @Query("sort") sort: String?
    ): Call<Comments>

    @GET("/api/v2/comments/{id}/replies/")
    fun getCommentReplies(
        @Path("id") commentId: String,
        @Query("page") page: Int?
    ): Call<Comments>

    @GET("/api/v2/comments/{cid}/")
    fun getComment(
        @Path("cid") commentId: String
    ): Call<Comment>

    @POST("/api/v2/comments/")
    fun addComment(@Body createComment: CreateComment): Call<Comment>

    /**
     * The reaction, update and delete endpoints are typed Call<Any>, so callers get a success or
     * failure status rather than a typed model.
     */
    @PUT("/api/v2/comments/{id}/reaction/")
    fun reactToComment(@Path("id") id: String, @Body reaction: UpdateCommentReaction): Call<Any>

    @PUT("/api/v2/comments/{id}/")
    fun updateComment(@Path("id") id: String, @Body body: UpdateComment): Call<Any>

    @DELETE("/api/v2/comments/{id}/")
    fun deleteComment(@Path("id") id: String): Call<Any>
}
