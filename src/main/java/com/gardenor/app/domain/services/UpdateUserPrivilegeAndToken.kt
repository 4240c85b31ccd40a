/*
 * Re-joins the current live room through liveSource to get an upgraded privilege and fresh tokens
 * in one call, then applies the outcome to the LiveService it extends. The room id, type and key
 * come from roomSetup. On success it replaces roomDetails and myAttendee and renews tokens on
 * roomManager. On failure it alerts, alerts and shuts down, or retries, depending on the status.
 */
package com.gardenor.app.domain.services

import android.os.Bundle
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveType
import app.dto.JoinLiveBody
import kotlinx.coroutines.launch
import app.live.EmptyResultCallback

suspend fun LiveService.updateUserPrivilegeAndToken() {
  // Ask for the privilege upgrade and the token update in a single request
  val roomId = roomSetup.roomId
  val type = roomSetup.liveType
  // A null or blank joiningKey becomes null, so the body never carries an empty key; for example
  // "" becomes null and "abc" stays "abc".
  val channelSlug = roomSetup.joiningKey.takeIf { it.isNullOrBlank().not() }
  // All three join calls send the same key and role = null. Only the endpoint and the name of the
  // id parameter differ by live type.
  val result = when (type) {
    LiveType.GENERAL_STATION -> liveSource.joinGeneralStation(
      voiceStationId = roomId,
      body = JoinLiveBody(key = channelSlug, role = null)
    )
    LiveType.USER_STATION -> liveSource
      .joinUserStation(userStationId = roomId,
        body = JoinLiveBody(key = channelSlug, role = null))
    LiveType.USER -> liveSource.joinUser(userId = roomId, body = JoinLiveBody(key = channelSlug, role = null))
  }
  when (result.status) {
    // If data is null on SUCCESS, nothing is updated and no token is renewed.
    ResponseStatus.SUCCESS -> result.data?.let {
      // Update room details and the current attendee
      roomDetails = it
      val currentUser = it.requester.toLiveAttendee()
      // We are not changing the microphone state here.
      myAttendee = currentUser
      // Renew the live tokens
      val newRTMToken= it.requester.rtmToken
      val newRTCToken= it.requester.rtcToken
      roomManager.channelState.renewToken(newRTMToken, EmptyResultCallback())
      roomManager.signaling.renewToken(newRTCToken)
    }
    ResponseStatus.SERVER_404_ERROR -> {
      // Report the error, then close the room
      val errorIntent = Bundle()
      errorIntent.putSerializable("live_connection_error", result.status)
      sendAlert(LiveConnectionAlerts.ERROR, errorIntent)
      shutdown()
    }
    // Each retry runs this whole function again in a new coroutine on scope, so it keeps retrying
    // for as long as these statuses come back.
    ResponseStatus.TIMEOUT_EXCEPTION,
    ResponseStatus.UNKNOWN_IO_EXCEPTION -> {
      // Retry the update
      scope.launch { updateUserPrivilegeAndToken() }
    }
    // These statuses raise the same alert as a 404 but leave the room open.
    ResponseStatus.SERVER_ERROR, ResponseStatus.NETWORK_CONNECTION_ERROR, ResponseStatus.SERVER_401_ERROR -> {
      val errorIntent = Bundle()
      errorIntent.putSerializable("live_connection_error", result.status)
      sendAlert(LiveConnectionAlerts.ERROR, errorIntent)
    }
    else -> {
      // On loading or other statuses, do nothing
    }
  }
}
