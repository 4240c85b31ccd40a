/*
 * Three constants implementing Command, so each is accepted wherever a Command is.
 */
package com.gardenor.app.domain.model

import app.dto.Command

   enum class CommonCommands : Command {
    SEND_EMOJI,
    MUTE_SELF,
    UN_MUTE_SELF
}
