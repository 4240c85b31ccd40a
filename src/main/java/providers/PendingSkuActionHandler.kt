/*
 * Adapts HomeActivity.startBillingClient to the no-argument callback that the snackbar action
 * takes.
 */
package providers

import com.gardenor.app.ui.home.HomeActivity

/**
 * The "acknowledge" action of the pending-purchase snackbar: reconnects the billing client, whose
 * setup queries the purchases again and consumes those no longer pending.
 */
class PendingSkuActionHandler(private val kind: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startBillingClient()
    }
}
