/*
 * Retrofit endpoints for Google sign-in, which yields profile details, and for logout; each Call
 * runs only once it is executed or enqueued.
 */
package api

import app.dto.GoogleLoginRequest
import app.dto.ProfileDetails
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("/api/v2/auth/google-login/")
    fun loginWithGoogle(
        @Body body: GoogleLoginRequest
    ): Call<ProfileDetails>

    @POST("/api/v2/auth/logout/")
    fun logout(
    ): Call<Any>
}
