/*
 * Creates a station for the user: it publishes loading, sends the name and access value, stores
 * the created station on success, then publishes the final status.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.StationCreateRequest
import com.gardenor.app.domain.core.ResponseStatus

class CreateUserStationAction(
    private val model: HomeViewModel,
    private val name: String,
    private val access: Int,
) {
    suspend operator fun invoke() {

        model.stationCreateResult.value = Pair(ResponseStatus.LOADING, null)

        val query = StationCreateRequest(
            stationName = name,
            access = access,
        )

        val result = model.stationRepository.createUserStation(query)

        if (result.isSuccess()) {
            // A successful result is expected to carry data; the non-null assertion throws if it
            // does not.
            model.createdStation.value = result.data!!;
        }

        model.stationCreateResult.value = Pair(result.status, null);
    }
}
