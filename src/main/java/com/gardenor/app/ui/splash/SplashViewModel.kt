package com.gardenor.app.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import app.data.LastSyncRepository
import app.data.UserAccountRepository
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class SplashViewModel(
    internal val sessionManager: UserAccountRepository,
    private val tokenRepository: LastSyncRepository
) : ViewModel() {

    val status: MutableLiveData<ResponseStatus> = MutableLiveData()

    fun updateUserToken(
        accessTokenDate: Long,
        refreshToken: String,
        refreshTokenDate: Long
    ) {
        // LOADING is set first so the observer ignores the call until a final status is known.
        viewModelScope.launch {
            status.value = ResponseStatus.LOADING
            val now = System.currentTimeMillis()
            // Check if user Access Token is valid
            if (accessTokenDate > now) {
                // Access Token is Valid
                status.value = ResponseStatus.SUCCESS
                // Check 2h before token expiration date
                if (accessTokenDate - now < TimeUnit.HOURS.toMillis(2)) {
                    // Access Token expires within 2h. We fetch new tokens; the result does not change the status
                    fetchRefreshToken(refreshToken)
                }
            } else {
                // Access Token is expired
                if (refreshTokenDate <= now) {
                    // Refresh token expired
                    status.value = ResponseStatus.SERVER_401_ERROR
                } else {
                    // Refresh Token is valid, we then send a request to the server to fetch a new Access Token and Refresh Token
                    val state = fetchRefreshToken(refreshToken)
                    // Only this branch reports the refresh result to the activity, so a failed
                    // refresh decides navigation.
                    status.value = state
                }
            }
        }
    }

    /**
     * Saves the refreshed tokens into the stored profile only when the call succeeds, returns data
     * and a profile exists; the status is returned either way.
     */
    private suspend fun fetchRefreshToken(accessToken: String): ResponseStatus {
        val result = tokenRepository.saveSyncTime(accessToken)
        val refreshTokenStatus = result.status
        if (result.isSuccess()) {
            val refreshTokenResponse = result.data
            if (refreshTokenResponse != null) {
                val profile = sessionManager.preferences.getProfile()
                if (profile != null) {
                    // Update User Credentials
                    // The refresh token expiration is set to twice the remaining access token lifetime, minus 1 minute
                    val refreshTokenExpirationDate = Date(
                        refreshTokenResponse.accessTokenExpiration.time.let { expirationDate ->
                            if (expirationDate == 0L) expirationDate
                            else {
                                val currentDate = System.currentTimeMillis()
                                if (expirationDate < currentDate) expirationDate
                                else currentDate + (expirationDate - currentDate) * 2 - TimeUnit.MINUTES.toMillis(
                                    1
                                )
                            }
                        })
                    val newProfile = profile.copy(
                        accessToken = refreshTokenResponse.accessToken,
                        refreshToken = refreshTokenResponse.refreshToken,
                        accessTokenExpiration = refreshTokenResponse.accessTokenExpiration,
                        refreshTokenExpiration = refreshTokenExpirationDate,
                    )
                    sessionManager.saveUserProfile(newProfile)
                }
            }
        }
        return refreshTokenStatus
    }
}
