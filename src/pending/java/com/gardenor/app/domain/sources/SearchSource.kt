package com.gardenor.app.domain.sources

import api.SearchApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.SearchItem
import org.mobilenativefoundation.store.store5.impl.b_2

class SearchSource (private val database: AppDatabase,
                    private val request: Request,
                    private val searchAPI: SearchApi,
                    private val store: b_2
){
    suspend fun insertSearchItemInDB(item:SearchItem) {
        // Blank or whitespace-only terms are dropped before any dispatch, so nothing is stored for
        // them.
        if(item.term.isBlank()){
            return
        }
        withContext(Dispatchers.IO) {
            // The stored value is the copy made by copyAsFromDb, not the item instance passed in.
            database.getAudioFileDao().insert(SearchItem.copyAsFromDb(item))
        }
    }
}
