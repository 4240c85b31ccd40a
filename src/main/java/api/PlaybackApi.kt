/*
 * Declares Retrofit calls that fetch playback data. The playall, liked, saved, radio and related
 * endpoints return a paged PostPlayResponse. The play endpoints return a single PostPlay for one
 * post, either within a station, playlist or user, or on its own. A null page leaves the page
 * query out of the URL. postStats reports a play record for a song, and every method returns a
 * Call that the caller must execute.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.PostPlay
import app.dto.PostPlayResponse
import app.model.PostStatsRecord

interface PlaybackApi {
    @GET("/api/v2/posts/playliked/")
    fun getLikedPlayPosts(@Query("page") page: Int?): Call<PostPlayResponse>

    @GET("/api/v2/radio/")
    fun getRadioPosts(@Query("page") page: Int?): Call<PostPlayResponse>

    /**
     * Shares posts/playall with getAllPostsPlayAll below; the only difference is that this one
     * always adds the tag query.
     */
    @GET("/api/v2/posts/playall/")
    fun getTaggedPostsPlayAll(
        @Query("tag") tag: Int,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    @GET("/api/v2/posts/playsaved/")
    fun getSavedPlayPosts(@Query("page") page: Int?): Call<PostPlayResponse>

    /**
     * limit and include_self are always sent, with include_self written as true or false, while
     * page is left out when null.
     */
    @GET("/api/v2/posts/{pid}/playrelated/")
    fun getRelatedPlayPosts(
        @Path("pid") pid: String,
        @Query("limit") limit: Int,
        @Query("include_self") includeSelf: Boolean,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    @GET("/api/v2/library/playall/")
    fun getLibraryPlayAll(@Query("page") page: Int?): Call<PostPlayResponse>

    @GET("/api/v2/playlists/{slug}/playall/")
    fun getPlaylistPlayAll(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    /**
     * The station, playlist and user play calls name the post as a post_id query on the
     * container's path, whereas getPostPlayInfo puts the post id in the path itself.
     */
    @GET("/api/v2/stations/general/{stationSlug}/play/")
    fun getGeneralStationPlay(
        @Path("stationSlug") stationSlug: String,
        @Query("post_id") postId: String
    ): Call<PostPlay>

    /**
     * screen and tag are both optional; either one is omitted from the URL when null.
     */
    @GET("/api/v2/posts/{postId}/play/")
    fun getPostPlayInfo(
        @Path("postId") postId: String,
        @Query("screen") screen: String?,
        @Query("tag") tag: Int?
    ): Call<PostPlay>

    @GET("/api/v2/stations/user/{stationSlug}/play/")
    fun getUserStationPlay(
        @Path("stationSlug") stationSlug: String,
        @Query("post_id") postId: String
    ): Call<PostPlay>

    @GET("/api/v2/stations/general/{stationSlug}/playall/")
    fun getGeneralStationPlayAll(
        @Path("stationSlug") stationSlug: String,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    @GET("/api/v2/stations/user/{stationSlug}/playall/")
    fun getUserStationPlayAll(
        @Path("stationSlug") stationSlug: String,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    /**
     * Sends the record as the PUT body to the song's record endpoint; the reply is untyped.
     */
    @PUT("/api/v2/songs/{songId}/record/")
    fun postStats(
        @Path("songId") songId: String,
        @Body body: PostStatsRecord?
    ): Call<Any>

    @GET("/api/v2/users/{username}/playall/")
    fun getUserPlayAll(
        @Path("username") username: String,
        @Query("page") page: Int?
    ): Call<PostPlayResponse>

    @GET("/api/v2/playlists/{slug}/play/")
    fun getPlaylistPlay(
        @Path("slug") slug: String,
        @Query("post_id") postId: String
    ): Call<PostPlay>

    @GET("/api/v2/posts/playall/")
    fun getAllPostsPlayAll(@Query("page") page: Int?): Call<PostPlayResponse>

    @GET("/api/v2/users/{username}/play/")
    fun getUserPlay(
        @Path("username") username: String,
        @Query("post_id") postId: String
    ): Call<PostPlay>
}
