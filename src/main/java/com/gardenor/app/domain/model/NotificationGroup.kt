/*
 * Notification groups parsed from JSON; NOTHING has no serialized name and serves as the default.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationGroup(val value: String) {
    NOTHING("Nothing"),

    @SerializedName("Post")
    POST("Post"),

    @SerializedName("Comment")
    COMMENT("Comment"),

    @SerializedName("Station")
    STATION("Station"),

    @SerializedName("User")
    USER("User");
}
