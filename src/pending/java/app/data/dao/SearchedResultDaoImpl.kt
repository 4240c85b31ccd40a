package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.model.SearchItem
import app.store.Cursor2
import kotlinx.coroutines.flow.Flow

internal class SearchedResultDaoImpl(
    val database: RoomDatabase
) : SearchedResultDao {

    val insertAdapter = SearchedResultInsertAdapter()

    override fun observeAll(): Flow<List<SearchItem>> {
        // Re-emits the full list whenever `searched_results` changes.
        return database.k().c(arrayOf("searched_results"),
            SearchedResultsQuery(
                0
            )
        )
    }

    override fun insert(searchItem: SearchItem) {
        a_2.c(database, false, true, SearchedItemCallback(this, 0,searchItem))
    }


    class SearchedResultInsertAdapter : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR IGNORE INTO `searched_results` (`item`,`is_from_db`) VALUES (?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as SearchItem
            statement.writeString(1, activity.term)
            statement.writeLong(2, if (activity.isFromDb) 1L else 0L)
        }
    }

}
