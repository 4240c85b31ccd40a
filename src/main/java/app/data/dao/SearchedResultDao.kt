/*
 * Exposes stored search results as a Flow, plus a blocking insert.
 */
package app.data.dao

import app.model.SearchItem
import kotlinx.coroutines.flow.Flow

interface SearchedResultDao {

    fun observeAll(): Flow<List<SearchItem>>

    fun insert(searchItem: SearchItem)

}
