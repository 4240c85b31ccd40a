/*
 * Two Command values, for registering and unregistering a client.
 */
package com.gardenor.app.domain.model

import app.dto.Command

enum class ServiceRegistrationCommands : Command {
    REGISTER_CLIENT,
    UN_REGISTER_CLIENT
}
