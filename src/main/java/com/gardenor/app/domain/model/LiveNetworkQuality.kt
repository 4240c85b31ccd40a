package com.gardenor.app.domain.model

/**
 * Class that have different levels of the internet
 * strength of a live attendee
 *
 * It is used by the [LiveAttendee]
 */

enum class LiveNetworkQuality {
    /**
     * UNKNOWN covers attendees whose connection strength is not yet known.
     */
    GOOD,
    AVERAGE,
    BAD,
    UNKNOWN
}
