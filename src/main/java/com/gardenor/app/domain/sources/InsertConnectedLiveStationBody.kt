/*
 * Stores the given connected live station through the source's DAO.
 */
package com.gardenor.app.domain.sources

import app.model.LiveConnected

suspend fun insertConnectedLiveStationBody(source: LiveSource, station: LiveConnected){
    source.database.getLiveConnectionDao().insert(station)
}
