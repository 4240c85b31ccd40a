package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.model.NetworkCache
import app.store.Cursor2

/**
 * Cache table keyed by `request`, with `last_updated` and the cached `data`.
 */
internal class NetworkCacheDaoImpl(
    val database: RoomDatabase
) : NetworkCacheDao {


    val insertAdapter = NetworkCacheInsertAdapter()


    override suspend fun getByRequest(request: String): NetworkCache? {
        return a_2.d(NetworkCacheLambda(0, request), database, true, false)
    }

    override suspend fun insert(networkCache: NetworkCache) {
        a_2.d(InsertNetworkCacheCallable(this, networkCache), database, false, true)
    }


    class NetworkCacheInsertAdapter : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `network_cache` (`request`,`last_updated`,`data`) VALUES (?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as NetworkCache
            statement.writeString(1, activity.request)
            statement.writeLong(2, activity.time)
            statement.writeString(3, activity.data)
        }
    }
}
