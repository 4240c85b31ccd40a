/*
 * Updates a station through the repository and passes the resulting status, id, name and flags to
 * the view model's result handler.
 */
package com.gardenor.app.ui.home.viewmodels

class AcceptStationRequestAction(
    private val model: HomeViewModel,
    private val stationName: String,
    private val isPublic: Boolean,
    private val stationId: String,
) {
    suspend operator fun invoke() {
        val stationId = stationId
        // Runs before the update request, so the reset always precedes the result handling.
        model.resetStationState(stationName)
        val updateResult = model.stationRepository.updateStation(isPublic, stationId, stationName)
        model.handleUpdateResult(
            responseStatus = updateResult.status,
            stationId = stationId,
            isPrivate = isPublic,
            name = stationName,
            resetPostStatus = true,
        )
    }
}
