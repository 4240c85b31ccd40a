/*
 * Snackbar callback that sets the home activity's showUpdateDialog flag to false on every
 * dismissal, whatever the dismissal event.
 */
package app.ui.base2

import com.gardenor.app.ui.home.HomeActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class HomeSnackbarCallback(private val activity: HomeActivity) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(bar: Snackbar?, event: Int) {
        activity.showUpdateDialog = false
    }
}
