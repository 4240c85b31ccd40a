package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.model.PaymentRecord
import app.store.Cursor2
import com.gardenor.app.domain.model.PaymentStatus
import com.google.android.gms.internal.measurement.I2_2

internal class PendingPaymentStatusDaoImpl(
    val database: RoomDatabase
) : PendingPaymentStatusDao {

    val converter = I2_2()
    /**
     * INSERT OR REPLACE keeps one row per `id`, so re-inserting updates the status.
     */
    val insertAdapter = object : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `pending_payment_status` (`id`,`status`) VALUES (?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as PaymentRecord
            statement.writeString(1, activity.id)
            // Status is stored by enum name; countByStatus must match the same text.
            statement.writeString(2, activity.pending.name)
        }
    }


    override suspend fun countByStatus(status: PaymentStatus): Int {
        return a_2.d(PaymentStatusCounter(this, 0, status), database, true, false) as Int
    }

    override suspend fun insert(paymentRecord: PaymentRecord){
        a_2.d(InsertPaymentRecordCallable(this, paymentRecord), database, false, true)
    }

}
