/*
 * When the snackbar invokes it, code decides whether anything runs.
 */
package app.database

import com.gardenor.app.ui.home.HomeActivity

/**
 * An action that a snackbar runs later, chosen by [code]: 1 ends the session on [obj] (a HomeActivity
 * whose live room answered 401: the session is no longer valid) and goes back to onboarding.
 */
class DeferredAction(private val code: Int, private val obj: Any) : () -> Unit {
    override fun invoke() {
        // Any code other than 1 does nothing; with 1, obj must be a HomeActivity or the cast
        // throws.
        if (code == 1) (obj as HomeActivity).resetSession(isLogout = false, logout = true)
    }
}
