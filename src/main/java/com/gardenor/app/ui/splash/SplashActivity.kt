/*
 * Keeps the system splash screen up while it decides where to route, then opens OnboardingActivity
 * after a one-second delay. A missing profile, a blank onboarding status or an empty email routes
 * with the stored profile right away. Otherwise it asks SplashViewModel to refresh tokens and
 * waits on that view model's status LiveData. navigateAfterSplash picks a destination id, forwards
 * the launching intent's extras and finishes the splash.
 */
package com.gardenor.app.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.onboarding.OnboardingActivity
import app.dto.ProfileDetails
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onboarding.OnboardingBaseActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : OnboardingBaseActivity() {

    private val splashViewModel: SplashViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * A null profile adds no destination id. A non-blank onboarding status with a blank email
     * targets the leadership connection fragment, and one with an email adds nothing. A null or
     * blank status targets navigation_home.
     */
    fun navigateAfterSplash(profile: ProfileDetails?) {
        val intent = Intent(this, OnboardingActivity::class.java)
        val args = Bundle()
        if (profile != null) {
            val onboardingStatus = profile.user.onboardingStatus
            if (onboardingStatus != null && !onboardingStatus.isBlank()) {
                if (profile.user.email.isBlank()) {
                    // We don't know if there is a connected leadership or not. We assume
                    // that if there is not an email, that means the user is not connected yet.
                    // We navigate to the leadership connection view
                    args.putInt("navigation_destination_id", R.id.leadershipAccountConnectionFragment)
                }
            } else {
                args.putInt("navigation_destination_id", R.id.navigation_home)
            }
        }

        val currentIntent = this.intent
        if (currentIntent != null) {
            val intentArgs = currentIntent.extras
            if (intentArgs != null) intent.putExtras(intentArgs)
        }
        // These args are added after the forwarded extras, so a navigation_destination_id set here
        // replaces one carried in by the launching intent.
        intent.putExtras(args)
        startActivity(intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val splashController = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is always true, so the system splash stays visible until finish() removes
        // this activity.
        splashController.setKeepOnScreenCondition { true }

        val userProfile = splashViewModel.sessionManager.preferences.getProfile()
        val onboardingStatus = userProfile?.user?.onboardingStatus
        if (userProfile == null ||
            onboardingStatus.isNullOrBlank() ||
            userProfile.user.email.isEmpty()
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                navigateAfterSplash(userProfile)
            }, 1_000)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                // Refresh the user tokens if needed before opening the home screen
                splashViewModel.updateUserToken(
                    userProfile.accessTokenExpiration.time,
                    userProfile.refreshToken,
                    userProfile.refreshTokenExpiration.time
                )
            }, 1_000)
        }
        // Statuses come only from updateUserToken, so this path runs only when a token refresh was
        // started.
        splashViewModel.status.observe(this) { status ->
            when (status) {
                ResponseStatus.LOADING -> Unit
                // loadHome runs before navigation on the main thread.
                ResponseStatus.SUCCESS -> MainScope().launch {
                    // Load information from API
                    homeViewModel.loadHome()
                    navigateAfterSplash(userProfile)
                }
                // These statuses pass null, so no destination id is set and the stored profile is
                // not used for routing.
                ResponseStatus.SERVER_400_ERROR,
                ResponseStatus.SERVER_401_ERROR,
                ResponseStatus.SERVER_403_ERROR,
                ResponseStatus.SERVER_404_ERROR -> navigateAfterSplash(null)
                else -> navigateAfterSplash(userProfile)
            }
        }
    }

}
