package com.gardenor.app.domain.model

import D7.b_2

/**
 * NOTHING carries no serialized name and serves only as a local default.
 */
enum class NotificationGroup(val value: String) {
    NOTHING("Nothing"),

    @b_2("Post")
    POST("Post"),

    @b_2("Comment")
    COMMENT("Comment"),

    @b_2("Station")
    STATION("Station"),

    @b_2("User")
    USER("User");
}
