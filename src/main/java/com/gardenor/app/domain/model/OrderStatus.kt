/*
 * Lists the order states Gson reads from JSON, each constant also keeping its wire string in
 * status.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus(val status: String) {
    @SerializedName("paid") ORDER_PAID("paid"),
    @SerializedName("pending") ORDER_PENDING("pending"),
    @SerializedName("buy") ORDER_BUY("buy")
}
