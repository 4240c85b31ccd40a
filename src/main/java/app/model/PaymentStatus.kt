package app.model

/**
 * A row of `pending_payment_status`: an order id and its payment status.
 */
data class PaymentStatus(val id: String, val pending: com.gardenor.app.domain.model.PaymentStatus)
