/*
 * Stores searched items locally and runs paged searches for posts, stations and users. Saving goes
 * through the IO dispatcher to the searched-result DAO. Each search passes the query and page from
 * a SearchRequest to its SearchApi call through Request.normalRequest, with an empty-results
 * response as the default value.
 */
package com.gardenor.app.domain.sources

import api.SearchApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.SearchItem
import app.dto.PostsResponse
import app.dto.SearchRequest
import app.dto.StationsResponse
import app.dto.Users
import app.result.Result
import org.mobilenativefoundation.store.store5.Store

class SearchSource (val database: AppDatabase,
                    val request: Request,
                    private val searchAPI: SearchApi,
                    val suggestionsStore: Store<String, List<SearchItem>>
){
    suspend fun insertSearchItemInDB(item:SearchItem) {
        // Items whose searchResult is empty or only whitespace, such as "  ", return before any
        // database work is done.
        if(item.searchResult.isBlank()){
            return
        }
        withContext(Dispatchers.IO) {
            // The stored value is a copy marked as coming from the database, not the item passed in.
            database.getSearchedResultDao().insert(item.copy(isFromDB = true))
        }
    }

    /**
     * The parameter named request hides the field, so the helper has to be reached as
     * this.request.
     */
    suspend fun searchPosts(request: SearchRequest): Result<PostsResponse> =
        this.request.normalRequest(searchAPI.searchPosts(request.query, request.page), PostsResponse(results = emptyList()))

    suspend fun searchStations(request: SearchRequest): Result<StationsResponse> =
        this.request.normalRequest(searchAPI.searchStations(request.query, request.page), StationsResponse(results = emptyList()))

    suspend fun searchUsers(request: SearchRequest): Result<Users> =
        this.request.normalRequest(searchAPI.searchUsers(request.query, request.page), Users(results = emptyList()))
}
