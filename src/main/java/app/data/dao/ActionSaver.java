/*
 * Packages the insert of one payment record as a function that the caller applies to an open
 * SQLiteConnection.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import app.model.PaymentStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one PaymentStatus through the DAO's insertAdapter on the connection it is given.
 */
public final class ActionSaver implements Function1 {
    /**
     * The record and the DAO are fixed at construction, so every call to invoke inserts the same
     * record again.
     */
    public final PaymentStatus $action;
    public final PendingPaymentStatusDaoImpl $this_ActionLookup;

    public ActionSaver(PendingPaymentStatusDaoImpl pendingPaymentStatusDaoImpl, PaymentStatus paymentRecord) {
        this.$this_ActionLookup = pendingPaymentStatusDaoImpl;
        this.$action = paymentRecord;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        this.$this_ActionLookup.insertAdapter.insert(connection, this.$action);
        // Unit marks that the insert gives no result. The method has no catch, so errors from the
        // adapter propagate unchanged.
        return Unit.INSTANCE;
    }
}
