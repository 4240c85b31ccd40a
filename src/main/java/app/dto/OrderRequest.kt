/*
 * Body for creating an order; orderType is sent as product_ref and is playlist unless the caller
 * passes another value.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("product_ref") val orderType: String = "playlist",
    @SerializedName("product_slug") val contentSlug: String,
    @SerializedName("gateway") val paymentGateway: String
)
