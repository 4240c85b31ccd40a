/*
 * Kinds of actor a notification can come from. value repeats each constant's serialized name so
 * code can read it back.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class NotificationActor(val value: String) {
    @SerializedName("user")
    USER("user"),

    @SerializedName("general playlist")
    GENERAL_STATION("general playlist"),

    @SerializedName("playlist")
    USER_STATION("playlist");

    companion object

}
