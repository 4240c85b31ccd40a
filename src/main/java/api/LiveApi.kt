/*
 * Declares the Retrofit calls for live sessions, grouped by three owners: a user's own live under
 * users/{username}, a general station's live under stations/general, and a user station's live
 * under stations/user. A few last-live endpoints name no owner at all. Each owner gets the same
 * set of verbs: start, join, details, topic update, attendees, privilege change, leave and finish.
 * Every method returns an unexecuted Call, which the caller must execute or enqueue. The start,
 * join, details, topic and privilege calls decode into LiveResponse, while leave and finish return
 * Call<Any>.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.JoinLiveBody
import app.dto.UpdateLiveTopicRequest
import app.dto.AttendeesResponse
import app.dto.UserLiveRequest
import app.dto.StartLiveFromPostBody
import app.factories.CacheTimeout
import com.gardenor.app.domain.model.LiveResponse
import java.util.concurrent.TimeUnit

interface LiveApi {
    /**
     * Station starts send StartLiveFromPostBody, whereas startUserLive further down sends
     * UserLiveRequest, so the two start paths cannot share one request object.
     */
    @POST("/api/v2/stations/general/{roomId}/live-start/")
    fun startGeneralLive(
        @Path("roomId") roomId: String,
        @Body body: StartLiveFromPostBody
    ): Call<LiveResponse>

    @POST("/api/v2/stations/user/{roomId}/live-start/")
    fun startUserStationLive(
        @Path("roomId") roomId: String,
        @Body body: StartLiveFromPostBody
    ): Call<LiveResponse>

    /**
     * Join calls are PUTs that carry JoinLiveBody; the same body type is reused by the
     * modify-privilege calls at the end of the interface.
     */
    @PUT("/api/v2/users/{username}/live-join/")
    fun joinUserLive(
        @Path("username") username: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/general/{roomId}/live-join/")
    fun joinGeneralLive(
        @Path("roomId") roomId: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/user/{roomId}/live-join/")
    fun joinUserStationLive(
        @Path("roomId") roomId: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>

    @POST("/api/v2/users/{username}/live-start/")
    fun startUserLive(
        @Path("username") username: String,
        @Body body: UserLiveRequest
    ): Call<LiveResponse>

    /**
     * Unlike the attendee calls, the details calls take a non-null k, so the k query is present on
     * every one of these requests.
     */
    @GET("/api/v2/users/{username}/live-details/")
    fun getUserLiveDetails(
        @Path("username") username: String,
        @Query("k") k: String
    ): Call<LiveResponse>

    @GET("/api/v2/stations/general/{roomId}/live-details/")
    fun getGeneralLiveDetails(
        @Path("roomId") roomId: String,
        @Query("k") k: String
    ): Call<LiveResponse>

    @GET("/api/v2/stations/user/{roomId}/live-details/")
    fun getUserStationLiveDetails(
        @Path("roomId") roomId: String,
        @Query("k") k: String
    ): Call<LiveResponse>

    /**
     * Has no path or query parameters, so the request names neither an owner nor a key.
     */
    @GET("/api/v2/last-live/live-details/")
    fun getLastLiveDetails(): Call<LiveResponse>

    /**
     * Topic updates are PUTs that carry UpdateLiveTopicRequest and decode the reply as a
     * LiveResponse, one endpoint per owner scope.
     */
    @PUT("/api/v2/users/{username}/live-update-topic/")
    fun updateTopicUser(
        @Path("username") username: String,
        @Body body: UpdateLiveTopicRequest
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/general/{roomId}/live-update-topic/")
    fun updateTopicGeneral(
        @Path("roomId") roomId: String,
        @Body body: UpdateLiveTopicRequest
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/user/{roomId}/live-update-topic/")
    fun updateTopicUserStation(
        @Path("roomId") roomId: String,
        @Body body: UpdateLiveTopicRequest
    ): Call<LiveResponse>

    /**
     * Leave and finish are DELETEs with no body. These six owner-scoped variants are the only
     * methods here marked with a 10-second CacheTimeout; the last-live DELETEs below carry no such
     * annotation.
     */
    @DELETE("/api/v2/users/{username}/live-leave/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun leaveUserLive(
        @Path("username") username: String
    ): Call<Any>

    @DELETE("/api/v2/stations/general/{roomId}/live-leave/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun leaveGeneralLive(
        @Path("roomId") roomId: String
    ): Call<Any>

    @DELETE("/api/v2/stations/user/{roomId}/live-leave/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun leaveUserStationLive(
        @Path("roomId") roomId: String
    ): Call<Any>

    /**
     * Goes to live-finish rather than live-leave. The response is typed Any, so the signature
     * fixes no shape for the body.
     */
    @DELETE("/api/v2/users/{username}/live-finish/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun finishUserLive(
        @Path("username") username: String
    ): Call<Any>

    @DELETE("/api/v2/stations/general/{roomId}/live-finish/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun finishGeneralLive(
        @Path("roomId") roomId: String
    ): Call<Any>

    @DELETE("/api/v2/stations/user/{roomId}/live-finish/")
    @CacheTimeout(duration = 10, unit = TimeUnit.SECONDS)
    fun finishUserStationLive(
        @Path("roomId") roomId: String
    ): Call<Any>

    /**
     * Sends a DELETE to the last-live leave endpoint; force is rendered with toString, so the
     * query reads force=true or force=false.
     */
    @DELETE("/api/v2/last-live/live-leave/")
    fun getDisconnectStatus(@Query("force") force: Boolean): Call<Any>

    /**
     * The finish counterpart of the call above, also on last-live, with no force flag and no
     * parameters.
     */
    @DELETE("/api/v2/last-live/live-finish/")
    fun disconnectModerator(): Call<Any>

    /**
     * Retrofit omits a null page or k query entirely, so null requests the server's default page
     * and a live without a joining key sends none.
     */
    @GET("/api/v2/users/{username}/live-attendees/")
    fun getAttendeesUser(
        @Path("username") username: String,
        @Query("k") k: String?,
        @Query("page") page: Int?
    ): Call<AttendeesResponse>

    @GET("/api/v2/stations/general/{roomId}/live-attendees/")
    fun getAttendeesGeneral(
        @Path("roomId") roomId: String,
        @Query("k") k: String?,
        @Query("page") page: Int?
    ): Call<AttendeesResponse>

    @GET("/api/v2/stations/user/{roomId}/live-attendees/")
    fun getAttendeesUserStation(
        @Path("roomId") roomId: String,
        @Query("k") k: String?,
        @Query("page") page: Int?
    ): Call<AttendeesResponse>

    /**
     * Privilege changes PUT the same JoinLiveBody used for joining and return a LiveResponse; each
     * owner scope has its own endpoint.
     */
    @PUT("/api/v2/users/{username}/live-modify-privilege/")
    fun modifyUserLivePrivilege(
        @Path("username") username: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/general/{roomId}/live-modify-privilege/")
    fun modifyGeneralLivePrivilege(
        @Path("roomId") roomId: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>

    @PUT("/api/v2/stations/user/{roomId}/live-modify-privilege/")
    fun modifyUserStationPrivilege(
        @Path("roomId") roomId: String,
        @Body body: JoinLiveBody
    ): Call<LiveResponse>
}
