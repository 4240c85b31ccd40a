/*
 * Packages a single stats insert as a function of a SQLiteConnection. Unlike the delete wrapper,
 * it returns a value: the row id from the insert adapter.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import app.model.PostStatsRecord;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one record through the DAO's insertAdapter and returns its row id.
 */
public final class PostStatsQuery implements Function1 {
    public final PostStatsRecord $stats;
    public final PostStatsDaoImpl $this_ActionLookup;

    public PostStatsQuery(PostStatsDaoImpl postStatsDaoImpl, PostStatsRecord postStatsRecord) {
        this.$this_ActionLookup = postStatsDaoImpl;
        this.$stats = postStatsRecord;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The id is returned as the adapter gives it, boxed to fit the Object result of Function1.
        return this.$this_ActionLookup.insertAdapter.insertAndReturnId(connection, this.$stats);
    }
}
