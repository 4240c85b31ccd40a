package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.model.ResponseError

/**
 * Blank receiptId and skuId defaults let error replies without them still build; gateway has no
 * default.
 */
data class OrderResponse(
    @Alias("errors") val errors: List<ResponseError>? = null,
    @Alias("receipt_id") val receiptId: String = "",
    @Alias("razorpay_order_id") val orderId: String? = null,
    @Alias("status") val status: PaymentStatus? = null,
    @Alias("sku") val skuId: String = "",
    @Alias("gateway") val paymentGateway: PaymentGateway
) {
    /**
     * Only the first error's code is shown; an empty errors list throws instead of returning null.
     */
    val errorMessage: String?
        get() = errors?.get(0)?.code
}
