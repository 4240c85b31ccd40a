package com.gardenor.app.domain.model

import dto.LiveAlert

/**
 * Class that holds the different LiveConnectionAlerts
 */

enum class LiveConnectionAlerts : LiveAlert {
    /**
     * Constants are paired start/join and finish/leave steps of a live connection.
     */
    STARTING,
    JOINING,
    STARTED,
    JOINED,
    FINISHING,
    LEAVING,
    FINISHED,
    LEFT,
    ERROR,
    DISCONNECT_PREVIOUS_LIVE
}
