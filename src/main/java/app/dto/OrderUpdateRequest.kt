/*
 * Body for updating an order after payment; each field defaults to null, so a caller passes only
 * the values it has.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class OrderUpdateRequest(
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("payment_signature") val signature: String? = null,
    @SerializedName("purchase_token") val purchaseToken: String? = null,
)
