/*
 * Payment states decoded by Gson from lowercase JSON strings; unlike the order enum, these
 * constants carry no string field of their own.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    @SerializedName("created") ORDER_CREATED,
    @SerializedName("cancelled") ORDER_CANCELLED,
    @SerializedName("paid") ORDER_PAID,
    @SerializedName("pending") ORDER_PENDING
}
