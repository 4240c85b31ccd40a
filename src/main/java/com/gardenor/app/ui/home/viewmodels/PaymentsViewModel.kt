/*
 * Runs each payment step in viewModelScope and reports it through live data. createOrder fills
 * order and orderStatus, and the verification and Google Play paths fill paymentStatus. The
 * Razorpay path needs a successful createOrder first, because verification reads the receipt id
 * from order. slugsBySku links a Play product back to its playlist between createOrder and the
 * purchase callback. The Razorpay steps also record the payment's state locally through
 * storePendingPayment.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dto.OrderResponse
import app.dto.OrderUpdateRequest
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.sources.PaymentsSource
import com.razorpay.PaymentData
import kotlinx.coroutines.launch

/**
 * Buying a premium playlist: opens the order on the server, hands the gateway's proof of payment
 * (Razorpay's payment id and signature, or Google Play's purchase token) to it, and keeps the
 * local payment records that PendingPaymentsWork finishes.
 */
class PaymentsViewModel(private val paymentsSource: PaymentsSource) : ViewModel() {

    /** The order being paid, as the server opened it. */
    val order = MutableLiveData<OrderResponse?>()
    /**
     * LOADING while the request runs, then the result's status with the server's error message, if
     * any.
     */
    val orderStatus = MutableLiveData<Pair<ResponseStatus, String?>>()
    /**
     * Set by both verification paths, each time just before its callback runs.
     */
    val paymentStatus = MutableLiveData<ResponseStatus>()

    /** The playlist slug of each Play Billing product whose purchase started here. */
    val slugsBySku = HashMap<String, String>()

    /**
     * Opens an order for the playlist (slug) with the Razorpay gateway; the playlist's Play
     * Billing product (sku) is remembered for a Google Play purchase of it.
     */
    fun createOrder(slug: String, sku: String, onCreated: () -> Unit) {
        // Stored before the request, so the mapping holds even if order creation fails; a second
        // call with the same sku replaces the slug.
        slugsBySku[sku] = slug
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the screen sees LOADING before the
            // network call starts.
            orderStatus.value = Pair(ResponseStatus.LOADING, null)
            val result = paymentsSource.createPlaylistOrder(slug, PaymentGateway.RAZORPAY)
            val created = result.data
            // Both a success status and a non-null body are required. A success without data
            // counts as no order: onCreated is skipped, but the status is still reported.
            if (result.isSuccess() && created != null) {
                // Recorded as ORDER_CREATED before order is published and onCreated runs, so the
                // local record exists before checkout begins.
                paymentsSource.storePendingPayment(created.receiptId, PaymentStatus.ORDER_CREATED)
                order.value = created
                onCreated()
            }
            // Set last, after onCreated, whatever the outcome.
            orderStatus.value = Pair(result.status, created?.errorMessage)
        }
    }

    /**
     * Razorpay's proof of payment for the open order goes to the server, which confirms the payment
     * with the gateway; until then the order is pending. onVerified runs once the server answered
     * (paymentStatus holds how).
     */
    fun verifyRazorpayPayment(paymentData: PaymentData, onVerified: () -> Unit) {
        viewModelScope.launch {
            // Without an open order the coroutine ends here: no request is sent, no status is set,
            // and onVerified is never called.
            val receiptId = order.value?.receiptId ?: return@launch
            val result = paymentsSource.createPaymentOrder(
                receiptId, OrderUpdateRequest(paymentId = paymentData.paymentId, signature = paymentData.signature)
            )
            // On success the server's status is stored, or ORDER_PENDING if it gave none; on
            // failure nothing is stored locally.
            if (result.isSuccess()) paymentsSource.storePendingPayment(receiptId, result.data?.status ?: PaymentStatus.ORDER_PENDING)
            paymentStatus.value = result.status
            // Runs after both success and failure.
            onVerified()
        }
    }

    fun verifyPayment(paymentData: PaymentData, onVerified: () -> Unit) =
        verifyRazorpayPayment(paymentData, onVerified)

    /**
     * A Google Play purchase of a playlist product: an order with the google_play gateway carrying
     * the purchase token.
     */
    fun logGooglePlayPurchase(purchaseToken: String, productId: String, onLogged: () -> Unit) {
        viewModelScope.launch {
            // Example: after createOrder("rock", "sku_rock"), a purchase of "sku_rock" orders
            // "rock". An unknown product, or one bought after this model was recreated with an
            // empty map, uses its product id as the slug.
            val slug = slugsBySku[productId] ?: productId
            val created = paymentsSource.createPlaylistOrder(slug, PaymentGateway.GOOGLE_PLAY)
            val receiptId = created.data?.receiptId
            // A failed order or an empty receipt id ends the flow with the order's status;
            // onLogged still runs.
            if (!created.isSuccess() || receiptId.isNullOrEmpty()) {
                paymentStatus.value = created.status
                onLogged()
                return@launch
            }
            // Only the purchase token is sent; the payment id and signature are left to their
            // defaults.
            val result = paymentsSource.createPaymentOrder(receiptId, OrderUpdateRequest(purchaseToken = purchaseToken))
            paymentStatus.value = result.status
            onLogged()
        }
    }

    /** Records the payment's state locally (PendingPaymentsWork looks for ORDER_PENDING ones). */
    fun updatePaymentStatus(id: String, paymentStatus: PaymentStatus) {
        // The caller gets no result, and the write is cancelled if the model is cleared first.
        viewModelScope.launch { paymentsSource.storePendingPayment(id, paymentStatus) }
    }
}
