/*
 * Asks the fragment's home activity to reset the session when the snackbar action runs.
 */
package actions

import com.gardenor.app.utils.base.BaseHomeFragment

/**
 * The snackbar action of a 401 answer ("log in"): the session is no longer valid, so it is cleared
 * and the user signs in again through onboarding, after which the failed call can be made again.
 */
class RetryAction(private val fragment: BaseHomeFragment) : () -> Unit {
    override fun invoke() {
        // With homeActivity null, nothing happens.
        fragment.homeActivity?.resetSession(false, true)
    }
}
