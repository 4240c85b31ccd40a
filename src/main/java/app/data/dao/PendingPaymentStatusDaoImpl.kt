/*
 * Tracks payment records in pending_payment_status as an id with a status, and the status is
 * stored as its enum name. Insert replaces a conflicting row. The two queries count or list ids
 * for one status by binding that same name, so the text written and the text looked up must agree.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import androidx.room.RoomDatabase
import app.model.PaymentStatus as PaymentRecord
import com.gardenor.app.domain.model.PaymentStatus

internal class PendingPaymentStatusDaoImpl(
    val database: RoomDatabase
) : PendingPaymentStatusDao {

    @JvmField val converter = Converters()
    @JvmField val insertAdapter = object : EntityInsertAdapter<PaymentRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `pending_payment_status` (`id`,`status`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: PaymentRecord) {
            val activity = entity
            statement.bindText(1, activity.id)
            // The record's pending field supplies the status, and its name is the text that
            // countByStatus and getIdsByStatus bind.
            statement.bindText(2, activity.pending.name)
        }
    }


    override suspend fun countByStatus(status: PaymentStatus): Int {
        return performSuspending(database, true, false) { _connection ->
            val statement = _connection.prepare("SELECT COUNT(*) FROM pending_payment_status WHERE status=?")
            try {
                // The status is bound by its enum name, as insert stores it.
                statement.bindText(1, status.name)
                // COUNT(*) always yields a row; the 0 fallback only covers a step that returns none.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getIdsByStatus(status: PaymentStatus): List<String> {
        return performSuspending(database, true, false) { _connection ->
            val statement = _connection.prepare("SELECT id FROM pending_payment_status WHERE status=?")
            try {
                statement.bindText(1, status.name)
                val ids = ArrayList<String>()
                while (statement.step()) ids.add(statement.getText(0))
                ids
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insert(paymentRecord: PaymentRecord){
        // Writes in a transaction on a writable connection; ActionSaver receives this DAO and the
        // record.
        performSuspending(database, false, true, ActionSaver(this, paymentRecord))
    }

}
