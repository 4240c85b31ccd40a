/*
 * Consumes a Play Billing purchase and records the payment as paid. Purchases not in the PURCHASED
 * state are skipped. Consumption runs on the IO dispatcher through the billing-ktx suspend call.
 * Only an OK response code leads to paymentsViewModel.updatePaymentStatus with ORDER_PAID, keyed
 * by the token that the consume result reports.
 */
package com.gardenor.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.gardenor.app.domain.model.PaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun HomeActivity.consumePurchase(purchase: Purchase) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            // Pending or unspecified purchases return without being consumed.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return@repeatOnLifecycle
            }
            // Consume the purchase token
            val purchaseToken: String = requireNotNull(purchase.purchaseToken) {
                "Purchase token must be set"
            }
            val params: ConsumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            val googlePlayBillingResult: ConsumeResult = withContext(Dispatchers.IO) {
                googlePlayBillingClient.consumePurchase(params)
            }
            // On any other response code the payment status stays unchanged and nothing is
            // retried.
            if (googlePlayBillingResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return@repeatOnLifecycle
            }
            paymentsViewModel.updatePaymentStatus(
                id = googlePlayBillingResult.purchaseToken,
                paymentStatus = PaymentStatus.ORDER_PAID,
            )
        }
    }
}
