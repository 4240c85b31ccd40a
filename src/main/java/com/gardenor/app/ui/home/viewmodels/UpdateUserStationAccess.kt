/*
 * Patches only a station's access level, with all other fields null. The save result is discarded
 * and no LiveData changes.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.StationPatchRequest

suspend fun HomeViewModel.updateUserStationAccess(
    slug: String,
    isUserStation: Boolean, accessLevel: Int?
) {
    val patchBody =
        StationPatchRequest(slug, isUserStation, stationName = null, access = accessLevel, category = null, description = null, thumbnail = null)
    stationRepository.saveStation(patchBody)
}
