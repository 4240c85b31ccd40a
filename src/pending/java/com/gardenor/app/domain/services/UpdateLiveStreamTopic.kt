package com.gardenor.app.domain.services

import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveType
import app.dto.UpdateLiveTopicRequest
import data.ResponseMapper
import app.data.StringToModelMapper
import app.data.ModelDispatcher

internal suspend fun LiveService.updateLiveStreamTopic(topic: String) {
    val roomID = roomSetup.roomId
    val liveType = roomSetup.liveType
    // Each live type uses its own endpoint and response mapper for the same topic request; the
    // result is not read.
    when(liveType){
        LiveType.GENERAL_STATION ->
            getSource().run {
                request.normalRequest(api.updateTopicGeneral(roomID,UpdateLiveTopicRequest(topic)),LiveResponse(0) ,ResponseMapper(0))
            }
        LiveType.USER_STATION ->
            getSource().run {
                request.normalRequest(api.updateTopicUserStation(roomID,UpdateLiveTopicRequest(topic)), LiveResponse(0),StringToModelMapper(0))
            }
        LiveType.USER ->
            getSource().run {
                request.normalRequest(api.updateTopicUser(roomID, UpdateLiveTopicRequest(topic)),  LiveResponse(0),ModelDispatcher(0))
            }
    }
}
