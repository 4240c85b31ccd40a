/*
 * Actions a post's content offers, read by Gson from lowercase strings; NOTHING lacks a serialized
 * name, so the JSON text NTHG does not decode to it.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName

enum class PostContentAction(val action: String) {
    NOTHING("NTHG"),
    @SerializedName("like") LIKE("like"),
    @SerializedName("na") NA("na"),
    @SerializedName("rsvp") RSVP("rsvp"),
    @SerializedName("start") START("start"),
    @SerializedName("buy") BUY("buy"),
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("playall") PLAY_ALL("playall"),
    @SerializedName("follow") FOLLOW("follow")
}
