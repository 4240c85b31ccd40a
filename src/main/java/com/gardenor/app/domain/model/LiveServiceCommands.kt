/*
 * Commands for connecting the live service, disconnecting it or unbinding from it.
 */
package com.gardenor.app.domain.model

import app.dto.Command

internal enum class LiveServiceCommands : Command {
    CONNECT,
    DISCONNECT,
    UNBIND
}
