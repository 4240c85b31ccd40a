package com.gardenor.app.ui.home

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

// Queries the product details from Google Play and suspends until the billing client answers
suspend fun HomeActivity.awaitProductDetailsResult(purchaseParams: QueryProductDetailsParams) =
    googlePlayBillingClient.queryProductDetails(purchaseParams)
