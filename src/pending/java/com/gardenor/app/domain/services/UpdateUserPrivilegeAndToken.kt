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
  val roomId = roomSetup.getRoomId()
  val type = roomSetup.getLiveType()
  val userId = myAttendee.getUserId()
  val channelSlug = roomSetup.getChannelSlug().takeIf { it.isNullOrBlank().not() }
  val result = when (type) {
    LiveType.GENERAL_STATION -> getLiveSource().joinGeneralStation(
      voiceStationId = roomId,
      body = JoinLiveBody(channelSlug = channelSlug, userId = userId)
    )
    LiveType.USER_STATION -> getLiveSource()
      .joinUserStation(userStationId = roomId,
        body = JoinLiveBody(channelSlug = channelSlug, userId = userId))
    LiveType.USER -> getLiveSource().joinUser(userId = roomId, body = JoinLiveBody(channelSlug = channelSlug, userId = userId))
  }
  when (result.status) {
    ResponseStatus.SUCCESS -> result.data?.let {
      // Update room details and the current attendee
      roomDetails = it
      val currentUser = it.requester.getAttendee()
      // We are not changing the microphone state here.
      myAttendee = currentUser
      // Renew the live tokens
      val newRTMToken= it.requester.getRtmToken()
      val newRTCToken= it.requester.getRtcToken()
      roomManager.channelState.renewToken(newRTMToken, EmptyResultCallback())
      roomManager.signaling.renewToken(newRTCToken)
    }
    ResponseStatus.INVALID_LIVE_ID -> {
      // Report the error, then close the room
      val errorIntent = Bundle()
      errorIntent.putSerializable("live_connection_error", result.status)
      sendAlert(LiveConnectionAlerts.ERROR, errorIntent)
      shutdown()
    }
    ResponseStatus.EXPIRED_REFRESH_TOKEN, ResponseStatus.INVALID_TOKEN,
    ResponseStatus.NEEDS_LOGIN -> {
      // Retry the update
      scope.launch { updateUserPrivilegeAndToken() }
    }
    ResponseStatus.INVALID_CLOCK, ResponseStatus.UNKNOWN_ERROR -> {
      val errorIntent = Bundle()
      errorIntent.putSerializable("live_connection_error", result.status)
      sendAlert(LiveConnectionAlerts.ERROR, errorIntent)
    }
    else -> {
      // On loading or other statuses, do nothing
    }
  }
}
