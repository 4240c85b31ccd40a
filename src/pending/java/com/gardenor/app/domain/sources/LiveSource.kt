package com.gardenor.app.domain.sources

import api.LiveApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.LiveResponse
import app.data.ResponseDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.LiveConnected

class LiveSource(private val request: Request,
                 private val liveAPI:LiveApi,
                 private val database:AppDatabase){

    // DB

    suspend fun deleteConnectedLiveStation(liveConnectedStation: LiveConnected) {
        // Removes the row by the station's postId, so any row sharing that postId goes too.
        withContext(Dispatchers.IO){
            database.getPostsAddedDao().deletePost(liveConnectedStation.postId)
        }
    }

    /**
     * The return type is non-null, so this relies on findLastPost returning a row; an empty table
     * is not handled here.
     */
    suspend fun getConnectedLiveStationNow():LiveConnected{
        return withContext(Dispatchers.IO) {
            database.getPostsAddedDao().findLastPost()
        }
    }

    /**
     * Writes through the same DAO that deleteConnectedLiveStation and getConnectedLiveStationNow
     * read and delete from.
     */
    suspend fun insertConnectedLiveStationInDB(liveConnectedStation: LiveConnected) {
        withContext(Dispatchers.IO){
            database.getPostsAddedDao().insert(liveConnectedStation)
        }
    }

    // API

    suspend fun getLiveStations() =
        request.normalRequest(
            tResponse = LiveResponse(),
            apiRequest = liveAPI.getLastLiveDetails(),
            responseDispatcher = ResponseDispatcher(0))
}
