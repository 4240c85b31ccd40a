package app.model

/**
 * The pending field has this same class as its type.
 */
data class PaymentStatus(val id: String, val pending: app.model.PaymentStatus)
