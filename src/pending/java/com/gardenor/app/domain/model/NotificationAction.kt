package com.gardenor.app.domain.model

import D7.b_2

/**
 * Serialized names contain spaces and mixed case; the wire value "null" maps to NULL rather than a
 * missing field.
 */
enum class NotificationAction {
    @b_2("post")
    POST,

    @b_2("general playlist")
    GENERAL_STATION,

    @b_2("playlist")
    STATION,

    @b_2("alt_playlist")
    ALT_PLAYLIST,

    @b_2("post comment")
    COMMENT,

    @b_2("user")
    USER,

    @b_2("Message")
    MESSAGE,

    @b_2("null")
    NULL
}
