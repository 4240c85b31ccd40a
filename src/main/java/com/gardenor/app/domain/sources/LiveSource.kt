package com.gardenor.app.domain.sources

import api.LiveApi
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.model.LiveResponse
import app.data.ResponseDispatcher
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.LiveConnected
import app.dto.JoinLiveBody

class LiveSource(val request: Request,
                 val liveAPI:LiveApi,
                 val database:AppDatabase){

    // DB

    suspend fun deleteConnectedLiveStation(liveConnectedStation: LiveConnected) {
        withContext(Dispatchers.IO){
            deleteConnectedLiveStationBody(this@LiveSource, liveConnectedStation)
        }
    }

    /**
     * Null when no live room is connected.
     */
    suspend fun getConnectedLiveStationNow():LiveConnected?{
        return withContext(Dispatchers.IO) {
            getConnectedLiveStationNowBody(this@LiveSource)
        }
    }

    /**
     * Writes through the same DAO that deleteConnectedLiveStation and getConnectedLiveStationNow
     * read and delete from.
     */
    suspend fun insertConnectedLiveStationInDB(liveConnectedStation: LiveConnected) {
        withContext(Dispatchers.IO){
            insertConnectedLiveStationBody(this@LiveSource, liveConnectedStation)
        }
    }

    // API

    /**
     * The live room the user was last in (to offer a rejoin).
     */
    suspend fun getLastLive() =
        request.normalRequest(
            liveAPI.getLastLiveDetails(),
            LiveResponse(),
            ResponseDispatcher(0) as (String?) -> LiveResponse)

    /**
     * Joins (or joins again, for new tokens and the current role) the live of a general station, a
     * user station or a user; an error body is read into the response's errors.
     */
    suspend fun joinGeneralStation(voiceStationId: String, body: JoinLiveBody) =
        request.normalRequest(liveAPI.joinGeneralLive(voiceStationId, body), LiveResponse(), { Gson().fromJson(it, LiveResponse::class.java) })

    suspend fun joinUserStation(userStationId: String, body: JoinLiveBody) =
        request.normalRequest(liveAPI.joinUserStationLive(userStationId, body), LiveResponse(), { Gson().fromJson(it, LiveResponse::class.java) })

    suspend fun joinUser(userId: String, body: JoinLiveBody) =
        request.normalRequest(liveAPI.joinUserLive(userId, body), LiveResponse(), { Gson().fromJson(it, LiveResponse::class.java) })
}
