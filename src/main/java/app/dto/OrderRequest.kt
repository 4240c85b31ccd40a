package app.dto

import app.annotations.Alias

/**
 * The product_ref key is sent as "playlist" unless a caller overrides orderType.
 */
data class OrderRequest(
    @Alias("product_ref") val orderType: String = "playlist",
    @Alias("product_slug") val contentSlug: String,
    @Alias("gateway") val paymentGateway: String
)
