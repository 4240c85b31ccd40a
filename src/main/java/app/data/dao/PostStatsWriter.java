/*
 * Removes one stored playback stats record when it is applied to a SQLiteConnection, using the DAO
 * captured at construction.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import app.model.PostStatsRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one PostStatsRecord through the DAO's deleteAdapter (a delete) and returns Unit.
 */
public final class PostStatsWriter implements Function1 {
    public final PostStatsRecord $stats;
    public final PostStatsDaoImpl $this_ActionLookup;

    public PostStatsWriter(PostStatsDaoImpl postStatsDaoImpl, PostStatsRecord postStatsRecord) {
        this.$this_ActionLookup = postStatsDaoImpl;
        this.$stats = postStatsRecord;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The whole record goes to the adapter. invoke reports nothing about how many rows were
        // removed and returns only Unit.
        this.$this_ActionLookup.deleteAdapter.handle(connection, this.$stats);
        return Unit.INSTANCE;
    }
}
