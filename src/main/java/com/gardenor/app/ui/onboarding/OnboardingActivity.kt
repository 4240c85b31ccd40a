/*
 * Decides where a launch goes, judged by the stored profile. If the profile has a non-blank token
 * and a non-empty name, the launch's extras and data are forwarded to HomeActivity and this
 * activity finishes. Otherwise the onboarding layout is shown and the nav host is sent to login or
 * another destination. A success emission from the home view model's session status runs logout.
 * Later intents are handed to the nav controller, each resume starts the session timer, and each
 * start pushes app info.
 */
package com.gardenor.app.ui.onboarding

import onboarding.OnboardingBaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import app.databinding.SimpleBinding
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.getAppInfo
import com.razorpay.Checkout

class OnboardingActivity : OnboardingBaseActivity() {

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    // The nav host's own controller: Navigation.findNavController(activity, id) finds none during onCreate.
    private val deepLinkHandler by lazy { (supportFragmentManager.findFragmentById(2131362939) as NavHostFragment).navController }

    /**
     * True only when a profile is stored, its token is neither null nor blank, and its name has at
     * least one character.
     */
    fun hasValidSession(): Boolean {
        val userProfile = onBoardingViewModel.generalSource.preferences.getProfile()
        return userProfile != null &&
                (userProfile.user.token?.isNotBlank() == true) &&
                userProfile.user.name.isNotEmpty()
    }

    /**
     * Cancels all WorkManager work, clears Razorpay Checkout's stored user data, then has the home
     * view model clear the session.
     */
    fun logout() {
        WorkManager.getInstance(this).cancelAllWork()
        Checkout.clearUserData(this)
        homeViewModel.clearSession(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A relaunch from recents must not replay the old deep link
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            if (intent?.data != null) {
                intent?.data = null
            }
        }

        // This check comes before setContentView, so a signed-in user never sees the onboarding
        // layout; return skips the rest of onCreate after finish.
        if (hasValidSession()) {
            val i = Intent(this, HomeActivity::class.java).apply {
                this@OnboardingActivity.intent?.extras?.let { putExtras(it) }
                data = this@OnboardingActivity.intent?.data
            }
            startActivity(i)
            finish()
            return
        }

        val binding = SimpleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel.sessionStatus.observe(this) { response ->
            when (response.status) {
                ResponseStatus.SUCCESS -> logout()
                else -> {}
            }
        }
        val userProfile = onBoardingViewModel.generalSource.preferences.getProfile()
        // Branches are tried in order. For token "" and name "Ann", the third branch goes to
        // login. For token "abc" and name "", the second and third fail and the fourth branch
        // navigates.
        when {
            userProfile == null -> {

            }
            userProfile.user.token?.isNotBlank() == true && userProfile.user.name.isNotEmpty() -> {

            }
            userProfile.user.token.isNullOrBlank() -> {
                deepLinkHandler.navigate(R.id.login)
            }
            userProfile.user.name.isBlank() -> {
                deepLinkHandler.navigate(2131362888)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.sessionTimer.start()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this launch, not the one that first created
        // the activity.
        setIntent(intent)
        deepLinkHandler.handleDeepLink(intent)
        hasValidSession()
    }


    override fun onStart() {
        super.onStart()
        homeViewModel.updateAppInfo(
            getAppInfo(applicationContext),
        )
    }
}
