/*
 * Declares Retrofit calls for user stations and general stations. They cover creating user
 * stations and editing either kind as multipart forms, and reading details, subscribers, and
 * joined or owned lists. They also cover handling subscription requests, and subscribing or
 * unsubscribing. Detail and list reads are suspend functions; writes and the subscription-request
 * lists return Calls. The two station kinds mirror each other under stations/user and
 * stations/general, keyed by slug.
 */
package api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import app.dto.StationRequestsResponse
import app.dto.StationSubscribersResponse
import app.dto.StationUserRequest
import app.dto.StationsResponse
import com.gardenor.app.domain.model.StationData

interface StationApi {
    /**
     * name, category and description arrive as prebuilt RequestBody parts. access is an Int, so
     * Retrofit turns it into a part body with the registered converter. The unnamed
     * MultipartBody.Part is skipped when null, so a station can be created without it.
     */
    @Multipart
    @POST("/api/v2/stations/user/")
    fun createUserStation(
        @Part("name") name: RequestBody,
        @Part("access") access: Int,
        @Part("category") category: RequestBody,
        @Part("description") description: RequestBody,
        @Part part: MultipartBody.Part?
    ): Call<StationData>

    /**
     * Accept and reject send the subscriber as StationUserRequest. These paths lack a leading
     * slash, so they resolve against the base URL's path rather than the host root.
     */
    @PUT("api/v2/stations/user/{slug}/reject-subscriber/")
    fun rejectUserSubscriber(
        @Path("slug") slug: String,
        @Body body: StationUserRequest
    ): Call<Any>

    @GET("/api/v2/stations/user/{slug}/")
    suspend fun getUserStation(@Path("slug") slug: String): StationData

    @PUT("api/v2/stations/user/{slug}/accept-subscriber/")
    fun acceptUserSubscriber(
        @Path("slug") slug: String,
        @Body body: StationUserRequest
    ): Call<Any>

    @GET("/api/v2/stations/general/{slug}/")
    suspend fun getGeneralStation(@Path("slug") slug: String): StationData

    @GET("/api/v2/stations/user/{slug}/subscribers/")
    suspend fun getUserSubscribers(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): StationSubscribersResponse

    @GET("/api/v2/stations/general/{slug}/subscribers/")
    suspend fun getGeneralSubscribers(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): StationSubscribersResponse

    @GET("/api/v2/users/{username}/joined-stations/")
    suspend fun getJoinedStations(
        @Path("username") username: String,
        @Query("page") page: Int?
    ): StationsResponse

    @GET("api/v2/stations/general/{slug}/subscription-requests/")
    fun getGeneralSubscriptionRequests(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): Call<StationRequestsResponse>

    /**
     * Every part is nullable and Retrofit skips null parts, so this PATCH sends only the fields
     * given; for example, passing just name yields a one-part form.
     */
    @Multipart
    @PATCH("/api/v2/stations/user/{slug}/")
    fun updateUserStation(
        @Path("slug") slug: String,
        @Part("name") name: RequestBody?,
        @Part("access") access: Int?,
        @Part("category") category: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part part: MultipartBody.Part?
    ): Call<StationData>

    @GET("/api/v2/users/{username}/stations/")
    suspend fun getUserStations(
        @Path("username") username: String,
        @Query("page") page: Int?
    ): StationsResponse

    @Multipart
    @PATCH("/api/v2/stations/general/{slug}/")
    fun updateGeneralStation(
        @Path("slug") slug: String,
        @Part("name") name: RequestBody?,
        @Part("access") access: Int?,
        @Part("category") category: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part part: MultipartBody.Part?
    ): Call<StationData>

    @PUT("/api/v2/stations/user/{slug}/unsubscribe/")
    fun unsubscribeUserStation(@Path("slug") slug: String): Call<Any>

    @PUT("/api/v2/stations/general/{slug}/unsubscribe/")
    fun unsubscribeGeneralStation(@Path("slug") slug: String): Call<Any>

    /**
     * The subscription-request lists are Calls, not suspend functions like the subscriber lists
     * above; page is omitted when null.
     */
    @GET("api/v2/stations/user/{slug}/subscription-requests/")
    fun getUserSubscriptionRequests(
        @Path("slug") slug: String,
        @Query("page") page: Int?
    ): Call<StationRequestsResponse>

    @PUT("/api/v2/stations/user/{slug}/subscribe/")
    fun subscribeUserStation(@Path("slug") slug: String): Call<Any>

    @PUT("api/v2/stations/general/{slug}/reject-subscriber/")
    fun rejectGeneralSubscriber(
        @Path("slug") slug: String,
        @Body body: StationUserRequest
    ): Call<Any>

    @PUT("api/v2/stations/general/{slug}/accept-subscriber/")
    fun acceptGeneralSubscriber(
        @Path("slug") slug: String,
        @Body body: StationUserRequest
    ): Call<Any>

    @PUT("/api/v2/stations/general/{slug}/subscribe/")
    fun subscribeToGeneralStation(@Path("slug") slug: String): Call<Any>
}
