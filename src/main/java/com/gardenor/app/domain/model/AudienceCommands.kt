/*
 * Two constants implementing Command, so each is accepted wherever a Command is.
 */
package com.gardenor.app.domain.model

import app.dto.Command

enum class AudienceCommands : Command {
    REQUEST_LISTENER,
    FOLLOW
}
