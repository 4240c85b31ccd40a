// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing-ktx), a billing service that can't
// be had here: only the members the app calls. Nothing is ever paid through it: a purchase flow ends as cancelled and
// the device owns no purchases, unless a test's own call sets what the next flow ends with (nextFlowPurchaseState)
// or adds an owned purchase (ownedPurchases); a test may also make billing unavailable (billingUnavailable). Answers reach the listeners on the main thread, as the library's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    fun startConnection(listener: BillingClientStateListener) {
        connected = !billingUnavailable
        main.post { listener.onBillingSetupFinished(BillingResult(if (connected) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE)) }
    }

    fun endConnection() {
        connected = false
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = synchronized(ownedPurchases) { ownedPurchases.toList() }
        main.post { listener.onQueryPurchasesResponse(result(), if (connected) owned else emptyList()) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Answers every requested id with details whenever connected, while Play returns only
        // products set up for the app.
        main.post { listener.onProductDetailsResponse(result(), if (connected) params.products.map { ProductDetails(it.productId) } else emptyList()) }
    }

    /** Ends as cancelled unless a test set nextFlowPurchaseState; then the product is bought in that state. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return result()
        val state = nextFlowPurchaseState
        nextFlowPurchaseState = null
        if (state == null) {
            main.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        } else {
            val purchase = Purchase(params.productId, UUID.randomUUID().toString(), state)
            synchronized(ownedPurchases) { ownedPurchases.add(purchase) }
            main.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /** A consumed purchase is no longer owned. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // When disconnected this answers ITEM_NOT_OWNED, while the library reports
        // SERVICE_DISCONNECTED.
        val owned = connected && synchronized(ownedPurchases) { ownedPurchases.removeAll { it.purchaseToken == params.purchaseToken } }
        main.post { listener.onConsumeResponse(BillingResult(if (owned) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }
    }

    private fun result() = BillingResult(if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** The purchases this device owns and has not consumed; none unless a test adds one. */
        @JvmStatic
        val ownedPurchases = mutableListOf<Purchase>()

        /** Set by a test only: a device without Google Play's billing (setup answers BILLING_UNAVAILABLE). */
        @JvmStatic
        @Volatile
        var billingUnavailable = false

        /** Set by a test only: the Purchase.PurchaseState the next billing flow ends with; null ends it as cancelled. */
        @JvmStatic
        @Volatile
        var nextFlowPurchaseState: Int? = null
    }
}
