/*
 * Commands a moderator can issue to room members or the topic.
 */
package com.gardenor.app.domain.model

import app.dto.Command

internal enum class ModeratorCommands : Command {
    MAKE_LISTENER,
    MAKE_SPEAKER,
    MUTE_USER,
    ACCEPT_REQUEST,
    REJECT_REQUEST,
    UPDATE_TOPIC
}
