/*
 * Handles two welcome events, chosen by order. With 0, a true marked value asks the view model to
 * check whether onboarding was shown. With 1, a true shown value opens onboarding, passing along
 * the launch intent's data and extras and a feed flag, then finishes the welcome activity. parent
 * must be a WelcomeActivity.
 */
package com.gardenor.app.ui.welcome

import android.content.Intent
import androidx.lifecycle.Observer
import com.gardenor.app.ui.onboarding.OnBoardingActivity

class WelcomeEventObserver<T>(private val order: Int, private val parent: Any) : Observer<T> {
    override fun onChanged(t: T) {
        when (order) {
            0 -> {
                if (t as Boolean) {
                    (parent as WelcomeActivity).viewModel.checkOnboardingShown()
                }
            }

            1 -> {
                if (t as Boolean) {
                    (parent as WelcomeActivity).run {
                        startActivity(Intent(this, OnBoardingActivity::class.java).apply {
                            putExtra(
                                "com.gardenor.app.ui.home.SHOW_FEED_FRAGMENT",
                                true
                            )
                            data = intent.data
                            intent.extras?.let {
                                putExtras(it)
                            }
                        })

                        finish()
                    }
                }
            }
        }
    }
}
