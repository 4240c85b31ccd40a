/*
 * Declares Retrofit calls for the user's own account and profile, and for other users' profiles
 * and follow lists. It also covers token refresh, mobile-number linking, creator applications,
 * streak updates and pings. Profile and follow-list reads are suspend functions; everything else
 * returns a Call that the caller must execute.
 */
package api

import okhttp3.MultipartBody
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
import app.dto.AppealBody
import app.dto.ApplyForCreatorBody
import app.dto.CreatorApplyResponse
import app.dto.GetOTPBody
import app.dto.GetOTPResponse
import app.dto.PingServerBody
import app.dto.ProfileUpdateRequest
import app.dto.Topic
import app.dto.UserAccount
import app.dto.UserTokenRefreshBody
import app.dto.UserTokenRefreshResponse
import app.dto.Users
import app.dto.VerifyOTPBody
import com.gardenor.app.domain.model.UserDetails

interface UserApi {
    @PUT("/api/v2/users/{username}/follow/")
    fun followUser(@Path("username") username: String): Call<Any>

    @GET("/api/v2/users/{username}/followers/")
    suspend fun getFollowers(@Path("username") username: String, @Query("page") page: Int?): Users

    @GET("/api/v2/users/{username}/following/")
    suspend fun getFollowing(@Path("username") username: String, @Query("page") page: Int?): Users

    /**
     * This and patchCurrentUser both PATCH /me/: this one as a multipart form holding one part,
     * the other with a ProfileUpdateRequest body. Both decode the result as UserDetails.
     */
    @Multipart
    @PATCH("/api/v2/me/")
    fun uploadProfilePhoto(@Part file: MultipartBody.Part): Call<UserDetails>

    @GET("/api/v2/tags/personalize/")
    fun getPersonalizedTags(): Call<List<Topic>>

    @GET("/api/v2/account/")
    fun getAccount(): Call<UserAccount>

    @POST("/api/v2/ping/")
    fun sendPing(@Body body: PingServerBody): Call<Any>

    /**
     * Mobile linking runs in two steps: this call returns a GetOTPResponse, then verifyOtp
     * sends the OTP and returns the updated UserAccount.
     */
    @POST("/api/v2/link/mobile/")
    fun requestMobileLink(@Body body: GetOTPBody): Call<GetOTPResponse>

    @GET("/api/v2/users/{username}/")
    suspend fun getUser(@Path("username") username: String): UserDetails

    @POST("/api/v2/update-streak/")
    fun updateStreak(): Call<Any>

    /**
     * Exchanges a UserTokenRefreshBody for a UserTokenRefreshResponse; as a plain Call, the caller
     * decides whether it runs synchronously or is enqueued.
     */
    @POST("/api/v2/token/refresh/")
    fun refreshToken(@Body body: UserTokenRefreshBody): Call<UserTokenRefreshResponse>

    /**
     * Creator details are read with GET and changed with PUT on the same path, both returning
     * CreatorApplyResponse, while addCreator POSTs the same body type to creator/add.
     */
    @GET("/api/v2/creator/details/")
    fun getCreatorDetails(): Call<CreatorApplyResponse>

    @POST("/api/v2/creator/add/")
    fun addCreator(@Body body: ApplyForCreatorBody): Call<CreatorApplyResponse>

    @PUT("/api/v2/users/{username}/unfollow/")
    fun unfollowUser(@Path("username") username: String): Call<Any>

    @POST("/api/v2/link/verify/")
    fun verifyOtp(@Body body: VerifyOTPBody): Call<UserAccount>

    @PUT("/api/v2/creator/details/")
    fun updateCreatorDetails(@Body body: ApplyForCreatorBody): Call<CreatorApplyResponse>

    @POST("/api/v2/creator/appeal/")
    fun appealCreator(@Body body: AppealBody): Call<Any>

    @PATCH("/api/v2/me/")
    fun patchCurrentUser(@Body body: ProfileUpdateRequest): Call<UserDetails>
}
