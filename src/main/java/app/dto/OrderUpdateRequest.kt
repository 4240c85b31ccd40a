package app.dto

import app.annotations.Alias

/**
 * Each field defaults to null, so a caller fills only the ones its gateway uses.
 */
data class OrderUpdateRequest(
    @Alias("payment_id") val paymentId: String? = null,
    @Alias("payment_signature") val signature: String? = null,
    @Alias("purchase_token") val purchaseToken: String? = null,
)
