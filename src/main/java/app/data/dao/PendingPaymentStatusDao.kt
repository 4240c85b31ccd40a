package app.data.dao

import app.model.PaymentStatus as PaymentRecord
import com.gardenor.app.domain.model.PaymentStatus

/**
 * Payment records keyed by `id`, each holding one status.
 */
interface PendingPaymentStatusDao {
    suspend fun countByStatus(status: PaymentStatus): Int

    suspend fun insert(paymentRecord: PaymentRecord)

    /** The ids of the records in that status. */
    suspend fun getIdsByStatus(status: PaymentStatus): List<String>


}
