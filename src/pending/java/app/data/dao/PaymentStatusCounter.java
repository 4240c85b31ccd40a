package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.ui.list.ListState;
import com.gardenor.app.domain.model.PaymentStatus;
import com.gardenor.app.ui.home.station.Station;
import com.google.android.gms.internal.measurement.I2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With classId 0 it counts pending payments for a status; any other value stores a ListState on a
 * Station's view model and reloads it.
 */
public final class PaymentStatusCounter implements Function1 {
    public final int classId;
    public final Object $this_ActionLookup;
    public final Object $dateRange;

    public PaymentStatusCounter(Object obj, int classId, Object obj2) {
        this.classId = classId;
        this.$this_ActionLookup = obj;
        this.$dateRange = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    PendingPaymentStatusDaoImpl dao = (PendingPaymentStatusDaoImpl) this.$this_ActionLookup;
                    // In case 0 $dateRange holds the PaymentStatus and not a date range; the field
                    // names are shared across branches.
                    PaymentStatus status = (PaymentStatus) this.$dateRange;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM pending_payment_status WHERE status=?");
                    int count;
                    try {
                        I2_2 typeConverter = dao.typeConverter;
                        // The status is bound by its enum name, so stored rows have to hold the
                        // exact constant name; renaming a constant stops old rows from matching.
                        statement.bindText(1, status.name());
                        // COUNT(*) always yields a row, and the 0 fallback only covers a step that
                        // returns no row. The long is cast to int, so counts above
                        // Integer.MAX_VALUE would wrap.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                default: {
                    ListState listState = (ListState) obj;
                    Station station = (Station) this.$this_ActionLookup;
                    // listState has to be set before reload so the reload sees the new state;
                    // $dateRange here is the String passed to reload.
                    station.getViewModel().listState = listState;
                    station.getViewModel().reload((String) this.$dateRange);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
