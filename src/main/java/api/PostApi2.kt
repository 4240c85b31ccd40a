/*
 * Declares Retrofit calls for post feeds, single posts and post actions. The feed calls are
 * suspend functions that return a PostsResponse page directly. The actions, getPost and
 * getLegacySongPost return Calls that the caller must execute. Four feed calls send Cache-Control:
 * no-cache, which makes an HTTP cache revalidate with the server instead of serving a stored copy.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.PostActionStatusBody
import app.dto.PostId
import app.dto.PostLikedByUsers
import app.dto.PostResponse
import app.dto.PostsResponse
import app.dto.ReportPostBody
import app.dto.TopicsResponse

interface PostApi2 {
    @GET("/api/v2/posts/saved/")
    @Headers("Cache-Control: no-cache")
    suspend fun getSavedPosts(@Query("page") page: Int?): PostsResponse

    @GET("/api/v2/library/")
    suspend fun getLibraryPosts(@Query("page") page: Int?): PostsResponse

    /**
     * Both getTaggedPosts and getPosts hit /posts/; this one always sends tag, while getPosts
     * sends topics only when it is non-null.
     */
    @GET("/api/v2/posts/")
    @Headers("Cache-Control: no-cache")
    suspend fun getTaggedPosts(@Query("tag") tag: Int, @Query("page") page: Int?): PostsResponse

    @GET("/api/v2/posts/{postId}/related/")
    suspend fun getRelatedPosts(
        @Path("postId") pid: String,
        @Query("page") page: Int?
    ): PostsResponse

    @GET("/api/v2/posts/")
    @Headers("Cache-Control: no-cache")
    suspend fun getPosts(@Query("page") page: Int?, @Query("topics") topics: String?): PostsResponse

    @PUT("/api/v2/posts/{pid}/like/")
    fun likePost(@Path("pid") pid: String, @Body body: PostActionStatusBody): Call<Any>

    /**
     * getPost and getPostDetails below request the same URL; one returns a Call and the other
     * suspends and returns the PostResponse itself.
     */
    @GET("/api/v2/posts/{pid}/")
    fun getPost(@Path("pid") pid: String): Call<PostResponse>

    @PUT("/api/v2/posts/{pid}/bookmark/")
    fun bookmarkPost(@Path("pid") pid: String, @Body body: PostActionStatusBody): Call<Any>

    @GET("/api/v2/tags/curated/")
    suspend fun getCuratedTags(@Query("page") page: Int?): TopicsResponse

    /**
     * date_post_unique is a non-null Int, so it appears on every history request alongside the
     * optional page.
     */
    @GET("/api/v2/library/history/")
    suspend fun getPostHistory(
        @Query("page") page: Int?,
        @Query("date_post_unique") datePostUnique: Int
    ): PostsResponse

    @GET("/api/v2/playlists/{slug}/posts/")
    suspend fun getPlaylistPosts(@Path("slug") slug: String, @Query("page") page: Int?): PostsResponse

    @GET("/api/v2/posts/{pid}/liked-by/")
    suspend fun getPostLikedBy(@Path("pid") pid: String, @Query("page") page: Int?): PostLikedByUsers

    /**
     * PostActionStatusBody is shared by the post like, bookmark, RSVP and song like calls.
     */
    @PUT("/api/v2/schedules/{sid}/rsvp/")
    fun rsvpSchedule(@Path("sid") sid: String, @Body body: PostActionStatusBody): Call<Any>

    @GET("/api/v2/stations/user/{slug}/posts/")
    suspend fun getStationUserPosts(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): PostsResponse

    @GET("/api/v2/users/{username}/posts/")
    suspend fun getUserPosts(@Path("username") username: String, @Query("page") page: Int?): PostsResponse

    @GET("/api/v2/stations/general/{slug}/posts/")
    suspend fun getGeneralStationPosts(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): PostsResponse

    @GET("/api/v2/posts/liked/")
    @Headers("Cache-Control: no-cache")
    suspend fun getLikedPosts(@Query("page") page: Int?): PostsResponse

    /**
     * Reports go to a single flag endpoint; what is being flagged travels inside ReportPostBody,
     * not in the path.
     */
    @POST("/api/v2/flag/")
    fun flagPost(@Body body: ReportPostBody): Call<Any>

    @PUT("/api/v2/songs/{sid}/like/")
    fun likeSong(@Path("sid") sid: String, @Body body: PostActionStatusBody): Call<Any>

    @GET("/api/v2/posts/{pid}/")
    suspend fun getPostDetails(@Path("pid") pid: String): PostResponse

    /**
     * Looks up a post by an integer song_id and returns a PostId.
     */
    @GET("/api/v2/posts/legacy-song/")
    fun getLegacySongPost(@Query("song_id") songId: Int): Call<PostId>
}
