package com.gardenor.app.domain.model

import dto.LiveAlert

/**
 * Class that holds the different data alerts of a live session
 */

enum class LiveDataAlerts : LiveAlert {
    /**
     * Each constant tags a kind of data update from a live session.
     */
    CONNECTED_RESPONSE,
    ATTENDEES,
    LIVE_TOPIC,
    LIVE_CONNECTION_STATE,
    SPEAKER_REQUEST,
    SPEAKER_REQUEST_SENT,
    REACTION_RECEIVED
}
