package com.gardenor.app.domain.sources

import api.OrderApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.PaymentStatus
import app.dto.OrderResponse
import app.dto.OrderUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.PaymentRecord

/**
 * Each method moves its DAO call onto Dispatchers.IO itself, so callers may invoke it from the
 * main dispatcher without blocking it.
 */
data class PaymentsSource(val appDatabase:AppDatabase,
                          val request: Request,
                          val paymentsAPI: OrderApi){

    // DB

    suspend fun getPaymentStatusCount(status: PaymentStatus):Int {
        return withContext(Dispatchers.IO) {
            appDatabase.getSearchedResultDao().countByStatus(status)
        }
    }

    /**
     * Stores a record for orderId with the status passed in, which despite the name can be any
     * PaymentStatus.
     */
    suspend fun storePendingPayment(orderId:String,status: PaymentStatus) {
        withContext(Dispatchers.IO) {
            // The record is keyed by the order id string, and count queries group by its status.
            appDatabase.getSearchedResultDao().insert(PaymentRecord(order = orderId, status = status))
        }
    }

    // API

    suspend fun createPaymentOrder(orderId:String, updateOrderRequest: OrderUpdateRequest) =
        request.normalRequest(
            apiRequest = paymentsAPI.updateOrder(orderId,updateOrderRequest),
            tResponse = OrderResponse(PaymentGateway.RAZORPAY))

}
