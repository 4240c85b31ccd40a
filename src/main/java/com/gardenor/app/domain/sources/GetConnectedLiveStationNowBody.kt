/*
 * Returns the connected live station the source's DAO holds now, which may be null.
 */
package com.gardenor.app.domain.sources

import app.model.LiveConnected

suspend fun getConnectedLiveStationNowBody(source: LiveSource): LiveConnected? {
    return source.database.getLiveConnectionDao().getLiveConnection()
}
