/*
 * Caches network responses in network_cache, keyed by request text, with the time kept in
 * last_updated and the body as text. getByRequest reads one row on a read-only connection. insert
 * writes within a transaction, and the insert adapter replaces any conflicting row.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import app.model.NetworkCache

internal class NetworkCacheDaoImpl(
    val database: RoomDatabase
) : NetworkCacheDao {


    @JvmField val insertAdapter = NetworkCacheInsertAdapter()


    override suspend fun getByRequest(request: String): NetworkCache? {
        return performSuspending(database, true, false) { _connection ->
            val statement = _connection.prepare("SELECT * FROM network_cache WHERE request=?")
            try {
                statement.bindText(1, request)
                val requestIndex = getColumnIndexOrThrow(statement, "request")
                val lastUpdatedIndex = getColumnIndexOrThrow(statement, "last_updated")
                val dataIndex = getColumnIndexOrThrow(statement, "data")
                // Only the first matching row is read, because step is called once; no match
                // returns null.
                if (statement.step()) {
                    NetworkCache(statement.getText(requestIndex), statement.getLong(lastUpdatedIndex), statement.getText(dataIndex))
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insert(networkCache: NetworkCache) {
        performSuspending(database, false, true, LiveWriteLambda(this, networkCache))
    }


    /**
     * INSERT OR REPLACE, so storing a request again replaces its older entry when request is
     * unique or the key; the time field goes into last_updated.
     */
    class NetworkCacheInsertAdapter : EntityInsertAdapter<NetworkCache>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `network_cache` (`request`,`last_updated`,`data`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: NetworkCache) {
            val activity = entity
            statement.bindText(1, activity.request)
            statement.bindLong(2, activity.time)
            statement.bindText(3, activity.data)
        }
    }
}
