/*
 * Maps the action strings in notification JSON to constants; NULL matches the literal text "null",
 * which is not the same as a JSON null.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationAction {
    @SerializedName("post")
    POST,

    @SerializedName("general playlist")
    GENERAL_STATION,

    @SerializedName("playlist")
    STATION,

    @SerializedName("alt_playlist")
    ALT_PLAYLIST,

    @SerializedName("post comment")
    COMMENT,

    @SerializedName("user")
    USER,

    @SerializedName("Message")
    MESSAGE,

    @SerializedName("null")
    NULL
}
