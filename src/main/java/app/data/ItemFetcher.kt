package app.data

import api.AuthApi
import app.dto.GoogleLoginRequest
import app.dto.ProfileDetails
import app.result.Result
import com.gardenor.app.domain.core.Request
import retrofit2.Call

/**
 * Holds a Request and AuthApi: the sign-in (the onboarding's AuthSource) and the logout.
 */
class ItemFetcher(
    val request: Request,
    private val api: AuthApi
) {
    /**
     * The sign-in call for a Google ID token; its answer is the profile with the app's tokens.
     */
    fun fetchGoogleToken(request: GoogleLoginRequest): Call<ProfileDetails> = api.loginWithGoogle(request)

    suspend fun logout(): Result<Any> = request.normalRequest(api.logout(), "")
}
