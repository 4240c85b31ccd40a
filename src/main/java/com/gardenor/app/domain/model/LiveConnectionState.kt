package com.gardenor.app.domain.model

/**
 * Enum class to store the current [state] of the
 * live connections
 *
 * @param [state] current state of the live connection
 */

enum class LiveConnectionState(val state: Int) {
    /**
     * The numeric state starts at 1, not at the ordinal.
     */
    DISCONNECTED(1),
    CONNECTING(2),
    CONNECTED(3),
    RECONNECTING(4),
    FAILED(5),
}
