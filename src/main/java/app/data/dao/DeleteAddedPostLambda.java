/*
 * Deletes the posts_added row with the id given at construction when invoked with a
 * SQLiteConnection, returning Unit; the statement is closed in finally even if the step fails.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeleteAddedPostLambda implements Function1 {
    public final int id;

    public DeleteAddedPostLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        SQLiteConnection _connection = (SQLiteConnection) p0;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String _sql = "DELETE FROM posts_added WHERE id=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, this.id);
            // One step runs the DELETE; an id with no matching row changes nothing and raises no
            // error.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
