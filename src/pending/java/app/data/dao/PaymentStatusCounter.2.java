// Piece of PaymentStatusCounter.java: the class id 0 (the pending payments count, which PendingPaymentStatusDaoImpl runs itself) of PaymentStatusCounter,
// whose targets (PendingPaymentStatusDaoImpl) wait for what the build does not hold (see below). Each case goes back into the switch of
// PaymentStatusCounter with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PaymentStatusCounter against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file;
// PendingPaymentStatusDaoImpl.typeConverter.

// imports
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.gardenor.app.domain.model.PaymentStatus;
import com.google.android.gms.internal.measurement.I2_2;

                /**
                 * Kind 0 counts the pending_payment_status rows whose status equals a given
                 * PaymentStatus. It uses the DAO held in $this_ActionLookup and the connection
                 * passed as obj. The statement is prepared, bound, stepped once and closed in
                 * finally, and the count is returned boxed.
                 */
                case 0: {
                    PendingPaymentStatusDaoImpl dao = (PendingPaymentStatusDaoImpl) this.$this_ActionLookup;
                    // In case 0 $dateRange holds the PaymentStatus and not a date range; the field
                    // names are shared across branches.
                    PaymentStatus status = (PaymentStatus) this.$dateRange;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The single placeholder is bound at index 1 below, because SQLite numbers
                    // bind positions from one.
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
                        // Closing in finally releases the statement even when binding or stepping
                        // throws; the exception then propagates and no count is returned.
                        statement.close();
                    }
                    // For example, three matching rows make step() true and getLong(0) return 3,
                    // so 3 is returned.
                    return count;
                }
