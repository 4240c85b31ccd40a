/*
 * Deletes the post_stats_record row with the captured id on the connection it is applied to, then
 * returns Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostStatsDeleter implements Function1 {
    public final long $id;

    public PostStatsDeleter(long j) {
        this.$id = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            long id = this.$id;
            SQLiteConnection connection = (SQLiteConnection) obj;
            // An id with no matching row deletes nothing and raises no error.
            SQLiteStatement statement = connection.prepare("DELETE FROM post_stats_record WHERE id=?");
            try {
                statement.bindLong(1, id);
                // One step() runs the DELETE. It yields no rows, so the boolean it returns is
                // ignored.
                statement.step();
            } finally {
                // Closing in finally frees the statement even if the bind or the step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
