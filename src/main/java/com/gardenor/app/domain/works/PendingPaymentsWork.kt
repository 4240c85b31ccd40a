/*
 * Periodic worker that starts PaymentService as a foreground service whenever at least one payment
 * is still in ORDER_PENDING status, leaving the processing to that service. It reports success
 * whether or not the service was started, so WorkManager never retries it.
 */
package com.gardenor.app.domain.works

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.services.PaymentService
import com.gardenor.app.domain.sources.PaymentsSource
import java.util.concurrent.TimeUnit

class PendingPaymentsWork(
    private val context: Context,
    workerParams: WorkerParameters,
    private val paymentsSource: PaymentsSource,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val pendingPayments = paymentsSource.getPaymentStatusCount(PaymentStatus.ORDER_PENDING)
        // On Android 8.0 and later a service started this way must call startForeground shortly
        // after starting.
        if (pendingPayments > 0)
            ContextCompat.startForegroundService(
                context, Intent(
                    context, PaymentService::class.java
                )
            )

        return Result.success()
    }

    companion object {

        /**
         * Runs every 12 hours on a connected network; as a companion val, the same request object
         * and id are reused by every caller.
         */
        val workRequest =
            PeriodicWorkRequestBuilder<PendingPaymentsWork>(12, TimeUnit.HOURS).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
                .build()
    }
}
