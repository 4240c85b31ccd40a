package com.gardenor.app.domain.model

import D7.b_2

/**
 * Each value string repeats its serialized name; keep the two identical.
 */
enum class NotificationActor(val value: String) {
    @b_2("user")
    USER("user"),

    @b_2("general playlist")
    GENERAL_STATION("general playlist"),

    @b_2("playlist")
    USER_STATION("playlist");

    companion object

}
