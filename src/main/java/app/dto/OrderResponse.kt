/*
 * Reply to an order request as read by Gson, carrying either a list of errors or the receipt,
 * gateway order id, status, SKU and gateway.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.model.ResponseError

data class OrderResponse(
    @SerializedName("errors") val errors: List<ResponseError>? = null,
    @SerializedName("receipt_id") val receiptId: String = "",
    @SerializedName("razorpay_order_id") val orderId: String? = null,
    @SerializedName("status") val status: PaymentStatus? = null,
    @SerializedName("sku") val skuId: String = "",
    @SerializedName("gateway") val paymentGateway: PaymentGateway
) {
    /**
     * Yields the code of the first listed error, or null when errors is null; any later errors are
     * not read.
     */
    val errorMessage: String?
        get() = errors?.get(0)?.code
}
