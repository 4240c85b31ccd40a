/*
 * Records search entries in searched_results, each an item text with an is_from_db flag stored as
 * 0 or 1. observeAll emits the whole table again on every change. insert blocks the caller while
 * it writes within a transaction.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import app.model.SearchItem
import kotlinx.coroutines.flow.Flow

internal class SearchedResultDaoImpl(
    val database: RoomDatabase
) : SearchedResultDao {

    @JvmField val insertAdapter = SearchedResultInsertAdapter()

    override fun observeAll(): Flow<List<SearchItem>> {
        return createFlow(database, false, arrayOf("searched_results")) { _connection ->
            val statement = _connection.prepare("SELECT * FROM searched_results")
            try {
                val itemIndex = getColumnIndexOrThrow(statement, "item")
                val isFromDbIndex = getColumnIndexOrThrow(statement, "is_from_db")
                val list = ArrayList<SearchItem>()
                while (statement.step()) {
                    // Any nonzero is_from_db reads as true; the rows come in no set order.
                    list.add(SearchItem(statement.getText(itemIndex), statement.getLong(isFromDbIndex).toInt() != 0))
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override fun insert(searchItem: SearchItem) {
        performBlocking(database, false, true) { _connection -> insertAdapter.insert(_connection, searchItem) }
    }


    /**
     * INSERT OR IGNORE: an entry that conflicts on a key or unique column is dropped, so the first
     * stored is_from_db value for it is kept.
     */
    class SearchedResultInsertAdapter : EntityInsertAdapter<SearchItem>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `searched_results` (`item`,`is_from_db`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: SearchItem) {
            val activity = entity
            statement.bindText(1, activity.searchResult)
            statement.bindLong(2, if (activity.isFromDB) 1L else 0L)
        }
    }

}
