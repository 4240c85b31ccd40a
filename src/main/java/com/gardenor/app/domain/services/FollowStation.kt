/*
 * Follows the current room's channel and handles the outcome. Both station types call
 * roomHelper.setStationActive with a flag for user stations, and USER rooms call
 * connectionHelper.fetchAccount. On 401 or 404 an error alert is sent and the service shuts down.
 * Server and network errors only send an alert. On a timeout or IO failure the follow is stored
 * through generalSource as an ActionData.
 */
package com.gardenor.app.domain.services

import android.os.Bundle
import com.gardenor.app.domain.core.ResponseStatus
import app.model.ActionData
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveType

internal suspend fun LiveService.follow() {
    val liveType = roomDetails.liveType
    // Only USER_STATION sets this flag; GENERAL_STATION passes false.
    val isUserStation = liveType == LiveType.USER_STATION
    val stationID = roomDetails.channelSlug
    val followStationResult = when (liveType) {
        LiveType.GENERAL_STATION, LiveType.USER_STATION -> roomHelper.setStationActive(stationID, isUserStation)

        LiveType.USER -> connectionHelper.fetchAccount(stationID)
    }

    when (followStationResult.status) {
        ResponseStatus.SERVER_401_ERROR, ResponseStatus.SERVER_404_ERROR -> {
            val errorBundle = Bundle()
            errorBundle.putSerializable("live_connection_error", followStationResult.status)
            sendAlert(LiveConnectionAlerts.ERROR, errorBundle)
            shutdown()
        }

        ResponseStatus.SUCCESS, ResponseStatus.SERVER_403_ERROR  -> Unit
        ResponseStatus.TIMEOUT_EXCEPTION, ResponseStatus.UNKNOWN_IO_EXCEPTION -> {
            // The room details are read again, as they may have changed while the request ran
            val currentType = roomDetails.liveType
            // For example, USER maps to FOLLOW, USER_STATION to FOLLOW_U_STN, and GENERAL_STATION
            // to FOLLOW_G_STN.
            val actionType = if (currentType == LiveType.USER) {
                ActionUpdateType.FOLLOW
            } else {
                if (currentType == LiveType.USER_STATION) ActionUpdateType.FOLLOW_U_STN
                else ActionUpdateType.FOLLOW_G_STN
            }

            val action = ActionData(roomDetails.channelSlug, actionType)
            // Only timeout and IO failures are stored; the other failure branches send alerts
            // instead.
            generalSource.insertActionDataInDB(action)
        }

        ResponseStatus.LOADING -> {

        }
        ResponseStatus.SERVER_ERROR, ResponseStatus.NETWORK_CONNECTION_ERROR -> {
            val errorBundle = Bundle()
            errorBundle.putSerializable("live_connection_error", followStationResult.status)
            sendAlert(LiveConnectionAlerts.ERROR, errorBundle)
        }

        else -> {}
    }
}
