/*
 * Passes the station's slug and channel-or-playlist flag on to updateStationStatus.
 */
package com.gardenor.app.ui.home.viewmodels

import com.gardenor.app.domain.model.StationData

suspend fun HomeViewModel.updateStatusStationDetails(stationData: StationData) {
    updateStationStatus(stationData.stationSlug, stationData.isChannelOrPlaylist)
}
