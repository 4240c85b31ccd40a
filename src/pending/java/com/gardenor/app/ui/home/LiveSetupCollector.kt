/*
 * Turns each usable pending live room from a flow into a LiveRoomSetup and hands it to the
 * activity's permission request.
 */
package com.gardenor.app.ui.home

import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.services.LiveService
import entities.PendingLiveRoom
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSetupCollector(
    private val activity: HomeActivity,
) : FlowCollector<PendingLiveRoom?> {

    override suspend fun emit(value: PendingLiveRoom?) {
        // Drops null values, blank room ids and any value that arrives while LiveService reports
        // it is running.
        if (value != null && !value.roomId.isBlank() && !LiveService.serviceRunning) {
            // The caller is a moderator only when privilege equals LiveRole.MODERATOR.role.
            val isModerator: Boolean = value.privilege == LiveRole.MODERATOR.role
            // This flag becomes isPublic, so isPublic is true exactly when joiningKey is blank.
            val isPrivate: Boolean = value.joiningKey.isBlank()
            val joiningKey: String = value.joiningKey
            val roomId: String = value.roomId
            val liveType: LiveType = value.liveType
            val isRecording: Boolean = value.isRecording
            val liveRoomSetup = LiveRoomSetup(
                roomId = roomId,
                liveType = liveType,
                recording = isRecording,
                isPublic = isPrivate,
                joiningKey = joiningKey,
                joiningAsModerator = isModerator,
            )
            activity.requestLivePermissions(liveRoomSetup)
        }
    }
}
