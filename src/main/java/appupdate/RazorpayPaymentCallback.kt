/*
 * After a payment is verified, shows the resulting payment status as a snackbar on the home
 * activity.
 */
package appupdate

import androidx.lifecycle.ViewModelProvider
import app.util2.UiHelpers.showSnackbar
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel

/**
 * A Razorpay payment verified with the server: its answer (paymentStatus) is shown. [kind] is the
 * activity's lambda number for it.
 */
class RazorpayPaymentCallback(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // ViewModelProvider(activity) returns the activity's existing PaymentsViewModel, so this
        // reads the status other code set. No status yet shows nothing.
        val status = ViewModelProvider(activity)[PaymentsViewModel::class.java].paymentStatus.value ?: return
        // The snackbar is anchored to the bottom bar, and the text comes from the status's string
        // resource.
        showSnackbar(activity.binding.bottomBar.root, activity.getString(status.stringId))
    }
}
