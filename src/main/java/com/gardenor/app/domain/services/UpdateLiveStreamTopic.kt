/*
 * Sends a new topic for the room to the endpoint that matches its live type. Each type pairs its
 * own API call with its own mapper, built with 0. The request's result is not examined.
 */
package com.gardenor.app.domain.services

import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveType
import app.dto.UpdateLiveTopicRequest
import app.data.ResponseMapper
import app.data.StringToModelMapper
import app.data.ModelDispatcher

internal suspend fun LiveService.updateLiveStreamTopic(topic: String) {
    val roomID = roomSetup.roomId
    val liveType = roomSetup.liveType
    // No status is checked here, so failures produce no alert or shutdown from this function.
    when(liveType){
        LiveType.GENERAL_STATION ->
            getSource().run {
                request.normalRequest(liveAPI.updateTopicGeneral(roomID,UpdateLiveTopicRequest(topic)),LiveResponse() ,ResponseMapper(0) as (String?) -> LiveResponse)
            }
        LiveType.USER_STATION ->
            getSource().run {
                request.normalRequest(liveAPI.updateTopicUserStation(roomID,UpdateLiveTopicRequest(topic)), LiveResponse(),StringToModelMapper(0) as (String?) -> LiveResponse)
            }
        LiveType.USER ->
            getSource().run {
                request.normalRequest(liveAPI.updateTopicUser(roomID, UpdateLiveTopicRequest(topic)),  LiveResponse(),ModelDispatcher(0) as (String?) -> LiveResponse)
            }
    }
}
