/*
 * Shows a snackbar on the bottom bar whose text follows the last payment status in
 * PaymentsViewModel.
 */
package actions

import androidx.lifecycle.ViewModelProvider
import app.util2.UiHelpers.showSnackbar
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel

/**
 * A pending Play purchase logged with the server: the user is told that the payment is pending,
 * or what went wrong. [kind] is the activity's lambda number for it.
 */
class PendingPaymentCallback(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // Activity-scoped, so every call reads the same PaymentsViewModel instance.
        val status = ViewModelProvider(activity)[PaymentsViewModel::class.java].paymentStatus.value
        // A missing status and SUCCESS both give the pending text; any other status shows its own
        // string resource.
        val message = if (status == null || status == com.gardenor.app.domain.core.ResponseStatus.SUCCESS)
            activity.getString(R.string.payment_pending) else activity.getString(status.stringId)
        showSnackbar(activity.binding.bottomBar.root, message)
    }
}
