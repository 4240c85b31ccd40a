/*
 * Keeps pending payments in the local database and opens orders on the server. Each database
 * method moves to the IO dispatcher and calls the pending-payment DAO, either writing an order id
 * with a PaymentStatus or reading counts and ids back by that status. Each API method hands an
 * OrderApi call to Request.normalRequest along with an OrderResponse whose payment gateway is
 * already set.
 */
package com.gardenor.app.domain.sources

import api.OrderApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.PaymentStatus
import app.dto.OrderRequest
import app.dto.OrderResponse
import com.google.gson.Gson
import app.dto.OrderUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.PaymentStatus as PaymentRecord

/**
 * Being a data class, its equality, hashCode and copy are built from the database, the request
 * helper and the API held here.
 */
data class PaymentsSource(val appDatabase:AppDatabase,
                          val request: Request,
                          val paymentsAPI: OrderApi){

    // DB

    suspend fun getPaymentStatusCount(status: PaymentStatus):Int {
        return withContext(Dispatchers.IO) {
            appDatabase.getPendingPaymentDao().countByStatus(status)
        }
    }

    suspend fun storePendingPayment(orderId:String,status: PaymentStatus) {
        withContext(Dispatchers.IO) {
            // PaymentRecord is the app.model entity imported under an alias; the order id becomes
            // its id and the status goes into its pending field.
            appDatabase.getPendingPaymentDao().insert(PaymentRecord(id = orderId, pending = status))
        }
    }

    suspend fun getPaymentIds(status: PaymentStatus): List<String> {
        return withContext(Dispatchers.IO) {
            appDatabase.getPendingPaymentDao().getIdsByStatus(status)
        }
    }

    // API

    suspend fun createPaymentOrder(orderId:String, updateOrderRequest: OrderUpdateRequest) =
        request.normalRequest(
            paymentsAPI.updateOrder(orderId,updateOrderRequest),
            OrderResponse(paymentGateway = PaymentGateway.RAZORPAY))

    /**
     * Opens an order for the playlist slug through the gateway (razorpay or google_play).
     */
    suspend fun createPlaylistOrder(slug: String, gateway: PaymentGateway) =
        request.normalRequest(
            paymentsAPI.updatePlaylistOrder(slug, OrderRequest(contentSlug = slug, paymentGateway = gateway.NAME)),
            OrderResponse(paymentGateway = gateway),
            { Gson().fromJson(it, OrderResponse::class.java) })

}
