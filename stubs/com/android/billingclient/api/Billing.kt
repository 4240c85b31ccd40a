// Part of the stand-in for Google Play Billing (see BillingClient.kt): the parameters, results, listeners and the
// ktx suspend calls that the app uses.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class BillingResult(val responseCode: Int)

/** A purchase as the library reads it from its JSON: purchaseState 4 there is PENDING. */
class Purchase(productId: String, val purchaseToken: String, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val products: List<String> = listOf(productId)
    val originalJson: String = JSONObject().put("productId", productId).put("purchaseToken", purchaseToken)
        .put("purchaseState", if (purchaseState == PurchaseState.PENDING) 4 else 0).toString()
}

/**
 * Holds only the product id, while the library's ProductDetails also carries name, title,
 * description and price offers.
 */
class ProductDetails(val productId: String)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor() {
    class Builder {
        /**
         * The type is ignored, while in the library it selects which purchases are queried.
         */
        fun setProductType(type: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String) {
        class Builder {
            private var productId = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            /**
             * The type is dropped, while the library keeps it with each product.
             */
            fun setProductType(type: String) = this
            fun build() = Product(productId)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = listOf<Product>()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productId: String) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(productDetails!!)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var params = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(params: List<ProductDetailsParams>) = apply { this.params = params }
        /**
         * Keeps only the first product's id, while the library keeps the whole list.
         */
        fun build() = BillingFlowParams(params.first().productDetails.productId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = suspendCancellableCoroutine { c ->
    consumeAsync(params) { result, token -> c.resume(ConsumeResult(result, token)) }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult = suspendCancellableCoroutine { c ->
    queryProductDetailsAsync(params) { result, list -> c.resume(ProductDetailsResult(result, list)) }
}
