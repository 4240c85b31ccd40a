/*
 * Commands sent from the live notification: mute, unmute, leave, reject.
 */
package com.gardenor.app.domain.model

import app.dto.Command

internal enum class LiveServiceNotificationCommands : Command {
    MUTE,
    UN_MUTE,
    LEAVE,
    REJECT
}
