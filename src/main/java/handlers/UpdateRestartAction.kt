/*
 * Each invocation calls the activity's showUpdateSnackbar with true; this class keeps no state of
 * its own.
 */
package handlers

import com.gardenor.app.ui.home.HomeActivity

/**
 * The "restart" action of the update snackbar: installs the downloaded update.
 */
class UpdateRestartAction(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.showUpdateSnackbar(true)
    }
}
