/*
 * Retrofit endpoints for publishing content. They cover a chunked audio upload, post images, post
 * and schedule edits, tags, adding posts to user or general stations or to a user, scheduling live
 * sessions, song patches and post deletion. Only searchTags is a suspend call; every other method
 * returns a Call that does nothing until it is executed or enqueued. createUpload posts a chunk
 * without an id. uploadChunk, getUpload and markUploadCompleted address an existing upload by its
 * id.
 */
package api

import app.dto.AddPostPatchRequest
import app.dto.AddPostRequest
import app.dto.AddScheduledPostRequest
import app.dto.AudioChunkUploadResponse
import app.dto.AudioUploadCheckResponse
import app.dto.AudioUploadCompletedRequest
import app.dto.AudioUploadCompletedResponse
import app.dto.MarkSongAsPublishedAndIfRecorded
import app.dto.PatchSongDetails
import app.dto.PostResponse
import app.dto.ScheduleLivePatchRequest
import app.dto.ScheduleLiveRequest
import app.dto.ScheduleLiveResponse
import app.dto.ScheduledLivePostResponse
import app.dto.TagsResponse
import com.gardenor.app.domain.model.PostTagResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PostApi {
    /**
     * Content-Range places this chunk within the whole file. In the standard HTTP form, a
     * 1,000,000-byte file sent in 400,000-byte chunks gives bytes 0-399999/1000000, then bytes
     * 400000-799999/1000000 and bytes 800000-999999/1000000, with the last index inclusive.
     */
    @Multipart
    @POST("/api/v2/uploads/")
    fun createUpload(
        @Header("Content-Range") contentRange: String,
        @Part chunk: MultipartBody.Part
    ): Call<AudioChunkUploadResponse>

    @Multipart
    @PUT("/api/v2/uploads/{uploadId}/")
    fun uploadChunk(
        @Header("Content-Range") contentRange: String,
        @Path("uploadId") uploadId: String,
        @Part chunk: MultipartBody.Part
    ): Call<AudioChunkUploadResponse>

    @GET("/api/v2/uploads/{uploadId}/")
    fun getUpload(@Path("uploadId") uploadId: String): Call<AudioChunkUploadResponse>

    @POST("/api/v2/uploads/{uploadId}/completed/")
    fun markUploadCompleted(
        @Path("uploadId") uploadId: String,
        @Body addPostRequest: AudioUploadCompletedRequest
    ): Call<AudioUploadCompletedResponse>

    /**
     * Sends only the hash as a path segment, with no file data.
     */
    @GET("/api/v2/uploads/{md5}/check/")
    fun checkUpload(@Path("md5") md5: String): Call<AudioUploadCheckResponse>

    @Multipart
    @PUT("/api/v2/posts/{pid}/upload-image/")
    fun uploadPostImage(
       @Path("pid") pid: String,
       @Part image: MultipartBody.Part
    ): Call<Any>

    /**
     * The image to remove is selected by the image_id query parameter rather than by a path
     * segment.
     */
    @DELETE("/api/v2/posts/{pid}/delete-image/")
    fun deletePostImage(
        @Path("pid") pid: String,
        @Query("image_id") imageId: String
    ): Call<Any>

    @PATCH("/api/v2/posts/{pid}/")
    fun updatePost(
        @Path("pid") pid: String,
        @Body addPostPatchRequest: AddPostPatchRequest
    ): Call<PostResponse>

    @PATCH("/api/v2/schedules/{pid}/")
    fun updateSchedule(
        @Path("pid") pid: String,
        @Body scheduleLiveUpdateBody: ScheduleLivePatchRequest
    ): Call<PostResponse>

    /**
     * The pid argument fills the contentSlug segment. The body is typed Any, so no typed model
     * comes back.
     */
    @DELETE("/api/v2/schedules/{contentSlug}/cancel/")
    fun cancelSchedule(
        @Path("contentSlug") pid: String
    ): Call<Any>

    @GET("/api/v2/tags/")
    suspend fun searchTags(
        @Query("name") name: String
    ): TagsResponse

    @GET("/api/v2/tags/{tag}/")
    fun getTag(
        @Path("tag") slug: String
    ): Call<PostTagResponse>

    @POST("/api/v2/stations/user/{stationSlug}/addpost/")
    fun addUserStationPost(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: AddPostRequest
    ): Call<PostResponse>

    @POST("/api/v2/stations/general/{stationSlug}/addpost/")
    fun addGeneralPost(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: AddPostRequest
    ): Call<PostResponse>

    /**
     * Uses the same path as addUserStationPost; only the body type differs, so the fields sent
     * depend on which of the two methods the caller picks.
     */
    @POST("/api/v2/stations/user/{stationSlug}/addpost/")
    fun addPostToUserStation(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: AddScheduledPostRequest
    ): Call<PostResponse>

    /**
     * Uses the same path as addGeneralPost, but with an AddScheduledPostRequest body.
     */
    @POST("/api/v2/stations/general/{stationSlug}/addpost/")
    fun addPostToGeneralStation(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: AddScheduledPostRequest
    ): Call<PostResponse>

    @POST("/api/v2/stations/user/{stationSlug}/schedule-live/")
    fun scheduleLiveUser(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: ScheduleLiveRequest
    ): Call<ScheduleLiveResponse>

    /**
     * Differs from scheduleLiveUser only in the general rather than the user path segment.
     */
    @POST("/api/v2/stations/general/{stationSlug}/schedule-live/")
    fun scheduleLiveGeneral(
        @Path("stationSlug") stationSlug: String,
        @Body addPostRequest: ScheduleLiveRequest
    ): Call<ScheduleLiveResponse>

    @GET("/api/v2/posts/{pid}/schedule/")
    fun getSchedule(
        @Path("pid") pid: String
    ): Call<ScheduledLivePostResponse>

    @POST("/api/v2/users/{username}/addpost/")
    fun addPostToUser(
        @Path("username") username: String,
        @Body addPostRequest: AddPostRequest
    ): Call<PostResponse>

    @PATCH("/api/v2/songs/{sid}/")
    fun updateSong(
        @Path("sid") sid: String,
        @Body song: MarkSongAsPublishedAndIfRecorded
    ): Call<Any>

    /**
     * Patches the same song path as updateSong; the two differ only in body type, PatchSongDetails
     * here and MarkSongAsPublishedAndIfRecorded there.
     */
    @PATCH("/api/v2/songs/{sid}/")
    fun updateSongInfo(
        @Path("sid") sid: String,
        @Body patch: PatchSongDetails
    ): Call<Any>

    @DELETE("/api/v2/posts/{pid}/")
    fun deletePost(
        @Path("pid") pid: String
    ): Call<Any>
}
